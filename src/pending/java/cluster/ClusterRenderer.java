/*
 * Renders map cluster markers as round badges that show a rounded count. The constructor sets up
 * one shared icon generator: a padded square text view on an oval fill inside a lighter outline
 * ring. getClusterIcon rounds a cluster's size to a bucket, recolors the shared fill, draws the
 * generator's view into a bitmap and caches the result per bucket. findClosestCluster picks the
 * nearest point within the strategy's radius. Work that needs the map projection is queued through
 * ClusterTaskHandler and run on the single-thread executor.
 */
package cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import app.bubble.SquareTextView;
import app.cloud.CloudRepository;
import app.cloud.ConnectionStore;
import app.logs.DeviceItem;
import app.logs.LogsExportHolder;
import app.maps.MapController;
import app.maps.markers.MarkerGroup;
import app.ui.common.ComposeAndroidUtils;
import com.google.maps.android.ui.RotationLayout;
import com.jalbebex.miriza.R;
import geo.Point2;
import map.cluster.Cluster;
import map.cluster.ClusterManager;
import map.model.BitmapDescriptor;
import map.model.ClusterMarkerOptions;
import map.model.DeviceKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClusterRenderer implements RendererCallbacks {

    /**
     * Ascending size thresholds. Cluster sizes above the first are rounded down to one of these,
     * so at most one icon is drawn per threshold.
     */
    public static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};
    public static final DecelerateInterpolator interpolator = new DecelerateInterpolator();
    public final ClusterManager clusterManager;
    public final MapController map;
    public final ShapeDrawable backgroundDrawable;
    public final ConnectionStore iconGenerator;
    /**
     * Maps bucket to BitmapDescriptor, so all clusters with the same bucket share one rendered
     * bitmap.
     */
    public final SparseArray iconCache = new SparseArray<>();
    /**
     * A single thread, so the cluster tasks that ClusterTaskHandler submits run one at a time and
     * in order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final CloudRepository markerCache =
            new CloudRepository(4);
    public final CloudRepository clusterCache =
            new CloudRepository(4);
    public final ClusterTaskHandler handler;
    public final boolean animate = true;
    public final long animationDurationMillis = 300L;
    public int minClusterSize = 4;
    public Set clusters;
    public float zoom;
    /**
     * A set view over a ConcurrentHashMap, giving thread-safe add, remove and contains.
     */
    public Set markers = Collections.newSetFromMap(new ConcurrentHashMap());
    public LogsExportHolder onClusterItemsUpdatedListener;
    public LogsExportHolder onClusterUpdatedListener;
    public LogsExportHolder onClusterAddedListener;
    public LogsExportHolder onClusterRemovedListener;

    public ClusterRenderer(Context context, MapController holder, ClusterManager manager) {
        // Created first and bound to this renderer. It decides when the pending cluster task runs.
        this.handler = new ClusterTaskHandler(this);
        this.map = holder;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.iconGenerator = new ConnectionStore(context, 10);
        TextView t = null;
        // 12dp converted to pixels and truncated; for example, density 2.0 gives 24px on every
        // side.
        int padding = (int) (12.0f * metrics.density);

        SquareTextView textView = new SquareTextView(context);
        textView.offsetTop = 0;
        textView.offsetLeft = 0;
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setId(R.id.amu_text);
        textView.setPadding(padding, padding, padding, padding);
        ((RotationLayout) this.iconGenerator.container).removeAllViews();
        ((RotationLayout) this.iconGenerator.container).addView(textView);
        // Looks the label up by id after adding it. If the found view is not a TextView, t stays
        // null and later text updates are skipped.
        View view = ((RotationLayout) this.iconGenerator.container)
                .findViewById(R.id.amu_text);
        if (view instanceof TextView) {
            t = (TextView) view;
        }

        this.iconGenerator.textView = t;
        if (t != null) t.setTextAppearance(context, R.style.amu_ClusterIcon_TextAppearance);

        OvalShape oval = new OvalShape();
        this.backgroundDrawable = new ShapeDrawable(oval);
        // The ring width is 3dp in pixels; for example, density 3.0 gives 9px.
        int strokeWidth = (int) (3.0f * metrics.density);
        oval = new OvalShape();
        ShapeDrawable outline = new ShapeDrawable(oval);
        outline.getPaint().setColor(-2130706433);
        LayerDrawable background = new LayerDrawable(new Drawable[]{outline, this.backgroundDrawable});
        // Insets layer 1, the fill, by the ring width on every side, so layer 0 shows as an
        // outline around it.
        background.setLayerInset(1, strokeWidth, strokeWidth, strokeWidth, strokeWidth);
        this.iconGenerator.setBackgroundDrawable(background);
        this.clusterManager = manager;
    }

    /**
     * Gives each of the six listener slots its own MarkerListener: variants 0 to 2 go on the item
     * renderer and variants 3 to 5 on the cluster renderer. Each listener is bound to this
     * renderer.
     */
    public final void setClusterRenderer() {
        MarkerGroup markerRenderer = this.clusterManager.itemRenderer;
        markerRenderer.infoWindowListener = new MarkerListener(this, 0);
        markerRenderer.clickListener = new MarkerListener(this, 1);
        markerRenderer.dragListener = new MarkerListener(this, 2);
        markerRenderer = this.clusterManager.clusterRenderer;
        markerRenderer.infoWindowListener = new MarkerListener(this, 3);
        markerRenderer.clickListener = new MarkerListener(this, 4);
        markerRenderer.dragListener = new MarkerListener(this, 5);
    }

    public void onClusterUpdated(DeviceItem item, DeviceKey markerWithPosition) {
    }

    /**
     * The only effect is that getClass() throws NullPointerException when cluster is null.
     */
    public void onClusterRendered(DeviceItem cluster, ClusterMarkerOptions markerOptions) {
        cluster.getClass();
    }

    public final BitmapDescriptor getClusterIcon(Cluster cluster) {
        int bucket = cluster.getSize();

        // rounds sizes above the first bucket down to the nearest bucket
        if (bucket > BUCKETS[0]) {
            // Scans adjacent bucket pairs. For size 75: 75 is not below 20, not below 50, but is
            // below 100, so bucket becomes 50. Size 5000 runs off the end and becomes 1000. Sizes
            // of 10 or less skip the loop and stay exact.
            int i = 0;
            while (true) {
                if (i >= BUCKETS.length - 1) {
                    bucket = BUCKETS[BUCKETS.length - 1];
                    break;
                }

                int next = i + 1;
                if (bucket < BUCKETS[next]) {
                    bucket = BUCKETS[i];
                    break;
                }

                i = next;
            }
        }
        // Icons are built only on a cache miss, so each bucket is rendered once for the life of
        // this renderer.
        BitmapDescriptor descriptor = (BitmapDescriptor) this.iconCache.get(bucket);
        if (descriptor == null) {
            // The hue falls with size: (300 - min(bucket, 300))² / 90000 × 220. Bucket 10 gives
            // 290² / 90000 × 220 ≈ 205.6, bucket 100 gives about 97.8, and 300 or more gives 0.
            // Saturation is 1 and value is 0.6. This changes the shared fill, so it must happen
            // before the view is drawn.
            backgroundDrawable.getPaint().setColor(Color.HSVToColor(new float[]{
                    (300.0f - Math.min(bucket, 300.0f)) * (300.0f - Math.min(bucket, 300.0f)) / 90000.0f * 220.0f,
                    1.0f,
                    0.6f}));
            ConnectionStore generator = this.iconGenerator;
            Context context = (Context) generator.context;
            TextView textView = (TextView) this.iconGenerator.textView;
            if (textView != null) textView.setTextAppearance(context, R.style.amu_ClusterIcon_TextAppearance);

            String text;
            // Sizes below 10 show the exact count, such as "7". Every bucket from 10 up shows a
            // floor with a plus, such as "10+" or "50+".
            if (bucket < this.BUCKETS[0]) {
                text = String.valueOf(bucket);
            } else {
                text = bucket + "+";
            }
            if ((TextView) generator.textView != null) {
                ((TextView) this.iconGenerator.textView).setText(text);
            }
            // Mode 0 is MeasureSpec.UNSPECIFIED, so the root view measures to its own content size
            // before layout.
            int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
            ViewGroup group = (ViewGroup) this.iconGenerator.rootView;
            group.measure(spec, spec);
            int width = group.getMeasuredWidth();
            int height = group.getMeasuredHeight();
            group.layout(0, 0, width, height);
            // ARGB_8888 with eraseColor(0) starts the bitmap fully transparent, so only the drawn
            // badge is opaque.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0);
            group.draw(new Canvas(bitmap));
            descriptor = ComposeAndroidUtils.toBitmapDescriptor(bitmap);
            this.iconCache.put(bucket, descriptor);
        }
        return descriptor;
    }

    /**
     * Returns the point in markerSet nearest to point whose squared distance is strictly below
     * radius². It returns null when the list is null, empty or has no point in range. With radius
     * 100 the limit is 10000, so a point at dx 60, dy 80 (exactly 10000) is excluded. On equal
     * distances the earlier point wins.
     */
    public static Point2 findClosestCluster(ClusterRenderer symbolRenderer, ArrayList markerSet,
                                            Point2 point) {
        Point2 nearest = null;
        if (markerSet != null && !markerSet.isEmpty()) {
            int rangeSquared = symbolRenderer.clusterManager.strategy.config.settings.radius;
            rangeSquared *= rangeSquared;
            double distanceSquared = (double) (rangeSquared);
            int i = 0;
            for (int markerSetSize = markerSet.size(); i < markerSetSize; ++i) {
                Point2 pt = (Point2) markerSet.get(i);
                double dx = pt.x - point.x;
                double dy = pt.y - point.y;
                double candidate = dx * dx + dy * dy;
                // Each accepted point tightens the bound, so later points must be strictly closer
                // to replace it.
                if (candidate < distanceSquared) {
                    nearest = pt;
                    distanceSquared = candidate;
                }
            }
        }
        return nearest;
    }
}
