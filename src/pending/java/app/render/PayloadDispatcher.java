/*
 * Holds rendering collaborators and forwards message lists. dispatch puts a new d3.i_2 in front,
 * passes the list to the n method of host.d, and hands the result to onDispatch. Of the fields,
 * dispatch reads only host and onDispatch.
 */
package app.render;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.render.a0_2;
import app.render.k1_2;
import app.render.n2_2;
import app.render.r_2;
import app.render.y0_2;

public final class PayloadDispatcher {
    public final k1_2 host;
    public final b1.h1_2 source;
    public final d3.w_2 sink;
    public final boolean visible;
    public final boolean scrollable;
    public final b1.q1_2 renderer;
    public final d3.q_2 measurer;
    public final n2_2 placer;
    public final y0_2 drawer;
    public final a0_2 defaultStyle;
    public final Function1 onDispatch;
    public final int maxItems;

    public PayloadDispatcher(k1_2 host, b1.h1_2 source, d3.w_2 sink, boolean visible, boolean scrollable, b1.q1_2 renderer, d3.q_2 measurer, n2_2 placer, y0_2 drawer, Function1 onDispatch, int maxItems) {
        // defaultStyle is always r_2.b; no constructor argument sets it.
        a0_2 style = r_2.b;
        this.host = host;
        this.source = source;
        this.sink = sink;
        this.visible = visible;
        this.scrollable = scrollable;
        this.renderer = renderer;
        this.measurer = measurer;
        this.placer = placer;
        this.drawer = drawer;
        this.defaultStyle = style;
        this.onDispatch = onDispatch;
        this.maxItems = maxItems;
    }

    public final void dispatch(List messages) {
        x0.r_2 processor = this.host.d;
        ArrayList commands = pp.n_2.D0(messages);
        // Inserting at index 0 puts the d3.i_2 first: messages [m1, m2] become [i_2, m1, m2], and
        // an empty list becomes a single-element list.
        commands.add(0, new d3.i_2());
        d3.w_2 value = processor.n(commands);
        this.onDispatch.invoke(value);
    }
}
