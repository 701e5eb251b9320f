/*
 * Renders one item of a lazy Compose list, chosen by kind. Kind 0 shows an equalizer band as a
 * labelled level row whose gain changes go to a Function2 along with the band's cutoff frequency.
 * Kind 1 shows a settings entry with its title, description and options. Both read the item from
 * the list in f$0 at the given index, skip the body when the composer reports nothing to do, and
 * keep their callbacks in the composer's remembered slots so that recompositions reuse them.
 */
package app.equalizer;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import app.coroutines.DataClassHelper;

import app.devicecontent.SupportTheme;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;

import java.util.List;

import model.NonEmptyStringContinuation;

import runtime.CallbackWrapper;
import androidx.compose.runtime.Composer;
import runtime.Composer2;
import androidx.compose.runtime.MutableState;

import strings.ArgumentResolver;

import ui.screen.SettingsComposables;

/**
 * Serves as the item content lambda: invoke receives the LazyItemScope, the item index, the
 * Composer and the caller's changed flags, and always returns Unit.
 */
public final class BandListContent implements Function4 {
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;
    /**
     * Set to 0 by the constructor taking a List, a Function2 and a List, and to 1 by the one
     * taking a List, a Function1 and a MutableState; f$1 and f$2 are cast to match, so kind and
     * contents must agree.
     */
    public final /* synthetic */ int kind;

    /**
     * Builds a kind 0 renderer from the list of bands to display, the gain-change Function2 and
     * the list that BandValueCallback reads the cutoff from.
     */
    public /* synthetic */ BandListContent(List list, Function2 function2, List list2) {
        this.kind = 0;
        this.f$0 = list;
        this.f$1 = function2;
        this.f$2 = list2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                // flags starts from the caller's bits and gains bits only for arguments the caller
                // left undetermined.
                int flags = changed;
                // When the caller set neither bit of mask 6, the composer is asked about
                // itemScope, and flags gets 4 if it changed or 2 if not.
                if ((changed & 6) == 0) {
                    flags |= ((Composer2) composer).changed(itemScope) ? 4 : 2;
                }
                // The same check for the index under mask 48: 32 when it changed, 16 when it did
                // not.
                if ((changed & 48) == 0) {
                    flags |= ((Composer2) composer).changed(index) ? 32 : 16;
                }
                // The body runs unless shouldExecute declines. Its second argument is false only
                // when flags & 147 equals 146, as for flags 146 built from 2, 16 and 128; it is
                // true for flags 18 (2|16) because bit 128 is clear.
                if (!((Composer2) composer).shouldExecute(flags & 1, (flags & 147) != 146)) {
                    ((Composer2) composer).skipToGroupEnd();
                } else {
                    // The band is looked up on every call, so index must be below the list size or
                    // get throws IndexOutOfBoundsException.
                    FrequencyBandGain frequencyBandGain = (FrequencyBandGain) ((List) this.f$0).get(index);
                    ((Composer2) composer).startReplaceGroup(-1090656422);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Only the first row gets the theme's list-top spacing above it; each other
                    // index opens and closes an empty group in its place.
                    if (index == 0) {
                        ((Composer2) composer).startReplaceGroup(-1090656268);
                        DataClassHelper.applyModifier(modifierCompanion, SupportTheme.currentDimensions((Composer2) composer).listTopSpacing, (Composer2) composer, false);
                    } else {
                        ((Composer2) composer).startReplaceGroup(-1109817740);
                        ((Composer2) composer).end(false);
                    }
                    String str = frequencyBandGain.frequencyLabel;
                    float f = frequencyBandGain.relativeGain;
                    // The cached callback is rebuilt when the Function2 or the band list changed,
                    // or when the index bits under mask 112 equal 32. Any value other than 16 or
                    // 32 makes the composer check the index itself; 16 means unchanged and skips
                    // that check.
                    boolean invalid = (((Composer2) composer).changed((Function2) this.f$1) | ((Composer2) composer).changedInstance(this.f$2)) | ((((flags & 112) ^ 48) > 32 && ((Composer2) composer).changed(index)) || (flags & 48) == 32);
                    Object callback = ((Composer2) composer).rememberedValue();
                    // The empty sentinel means nothing is cached yet, so the first composition
                    // always builds a callback.
                    if (invalid || callback == Composer.Companion.getEmpty()) {
                        // The callback captures the list from f$2 and this index, so a gain change
                        // reaches the Function2 together with that band's cutoff frequency.
                        callback = new BandValueCallback((List) this.f$2, index, (Function2) this.f$1);
                        ((Composer2) composer).updateRememberedValue(callback);
                    }
                    // Draws the row from the band's label and relative gain, keyed by a string
                    // built from "frequency_" and the same label.
                    EqualizerScreens.LevelRow(str, f, (Function1) callback, ArgumentResolver.buildKey("frequency_", frequencyBandGain.frequencyLabel), (Composer2) composer, 0);
                    // Every row, the first one included, is followed by the theme's item spacing.
                    DataClassHelper.applyModifier(modifierCompanion, SupportTheme.currentDimensions((Composer2) composer).itemSpacing, (Composer2) composer, false);
                }
                return Unit.INSTANCE;
            default:
                // Kind 1 repeats kind 0's flag handling and skip test for a settings entry.
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int index2 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int changed2 = ((Number) obj4).intValue();
                int flags2 = changed2;
                if ((changed2 & 6) == 0) {
                    flags2 |= ((Composer2) composer2).changed(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    flags2 |= ((Composer2) composer2).changed(index2) ? 32 : 16;
                }
                if (!((Composer2) composer2).shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
                    ((Composer2) composer2).skipToGroupEnd();
                } else {
                    // Looked up by index, with the same bounds rule as kind 0.
                    NonEmptyStringContinuation nonEmptyStringContinuation = (NonEmptyStringContinuation) ((List) this.f$0).get(index2);
                    ((Composer2) composer2).startReplaceGroup(-1999866115);
                    String str2 = nonEmptyStringContinuation.title;
                    String str3 = nonEmptyStringContinuation.description;
                    ImmutableCollection options = nonEmptyStringContinuation.options;
                    // onChange is rebuilt only when the Function1 in f$1 differs from the one seen
                    // in the last composition.
                    boolean callbackChanged = ((Composer2) composer2).changed((Function1) this.f$1);
                    Object onChange = ((Composer2) composer2).rememberedValue();
                    if (callbackChanged || onChange == Composer.Companion.getEmpty()) {
                        onChange = new CallbackWrapper((Function1) this.f$1, 2);
                        ((Composer2) composer2).updateRememberedValue(onChange);
                    }
                    Function1 action1 = (Function1) onChange;
                    Object onSelect = ((Composer2) composer2).rememberedValue();
                    // onSelect is built once from the MutableState in f$2 and then kept, because
                    // only the empty sentinel triggers a rebuild.
                    if (onSelect == Composer.Companion.getEmpty()) {
                        onSelect = new SettingIdSets((MutableState) this.f$2, 5);
                        ((Composer2) composer2).updateRememberedValue(onSelect);
                    }
                    SettingsComposables.DeviceSettingsContent(str2, str3, options, action1, (Function1) onSelect, (Composer2) composer2, 24576);
                    ((Composer2) composer2).end(false);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds a kind 1 renderer from the list of entries, the change Function1 and the MutableState
     * handed to the select callback.
     */
    public /* synthetic */ BandListContent(List list, Function1 action1, MutableState mutableState) {
        this.kind = 1;
        this.f$0 = list;
        this.f$1 = action1;
        this.f$2 = mutableState;
    }
}
