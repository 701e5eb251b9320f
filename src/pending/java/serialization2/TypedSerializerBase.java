/*
 * Base for properties that resolve their type and value serializers by merging configuration-wide
 * settings with those found through the property's member. Both lookups start from getMember() and
 * the introspector of the given MappingConfig. findTypeSerializer also needs that config to be a
 * MappingConfigImpl.
 */
package serialization2;

import beans.Property;
import beans.PropertyMetadata;

import com.fasterxml.jackson.core.l_2;

import formats.TypeSerializer;
import formats.ValueSerializer;

import mapping.MappingConfig;
import mapping.MappingConfigImpl;

import java.io.Serializable;
import java.util.List;

public abstract class TypedSerializerBase implements Property, Serializable {
    /**
     * Being transient, it is not serialized. Neither constructor assigns it, so it starts null in
     * every instance.
     */
    public transient List typeIds;
    public final PropertyMetadata config;

    public TypedSerializerBase(PropertyMetadata config) {
        // A null config falls back to PropertyMetadata.DEFAULT, so this field is never null.
        this.config = config == null ? PropertyMetadata.DEFAULT : config;
    }

    @Override // Property
    public PropertyMetadata getConfig() {
        return this.config;
    }

    public TypedSerializerBase(TypedSerializerBase typedSerializerBase) {
        // Shares the other instance's config object.
        this.config = typedSerializerBase.config;
    }

    @Override // Property
    public final TypeSerializer findTypeSerializer(MappingConfig mappingConfig, Class cls) {
        l_2 introspector = mappingConfig.getIntrospector();
        PropertyMember member = getMember();
        // The cast requires a MappingConfigImpl. findOverride's return value is ignored; the
        // result is read from configImpl.overrides after the calls.
        MappingConfigImpl configImpl = (MappingConfigImpl) mappingConfig;
        TypeSerializer override = null;
        // Without a member only the class-level override counts, and its format is returned, or
        // null when none is set.
        if (member == null) {
            configImpl.findOverride(cls);
            TypeSerializer defaultFormat = configImpl.overrides.format;
            if (defaultFormat == null) {
                return null;
            }
            return defaultFormat;
        } else {
            // Lookups run for the member's raw class and then for cls; only the format present
            // after the second call is read.
            configImpl.findOverride(member.getRawClass());
            configImpl.findOverride(cls);
            TypeSerializer memberOverride = configImpl.overrides.format;
            if (memberOverride != null) {
                override = memberOverride;
            }
        }
        TypeSerializer memberFormat = introspector.I(member);
        // With an override, the result of introspector.I(member) is layered on top via
        // withOverrides; without one, that result is returned alone and may be null.
        return override == null ? memberFormat : override.withOverrides(memberFormat);
    }

    /**
     * Four cases: neither value gives Property.DEFAULT_VALUE, exactly one gives that one, and both
     * give the default with the member's value layered on via withOverrides.
     */
    @Override // Property
    public final ValueSerializer findValueSerializer(MappingConfig mappingConfig, Class cls) {
        ValueSerializer memberValue;
        ValueSerializer defaultValue = mappingConfig.getDefaultInclusion(cls);
        l_2 introspector = mappingConfig.getIntrospector();
        AnnotatedItem member = getMember();
        if (member != null) {
            memberValue = introspector.n(member);
        } else {
            memberValue = null;
        }
        if (defaultValue == null) {
            if (memberValue == null) {
                return Property.DEFAULT_VALUE;
            }
            return memberValue;
        } else if (memberValue == null) {
            return defaultValue;
        } else {
            return defaultValue.withOverrides(memberValue);
        }
    }
}
