package androidx.recyclerview;

public final class R {

    private R() {}

    public static final class attr {

        private attr() {}

        public static int fastScrollEnabled = 0x7f030173;

        public static int fastScrollHorizontalThumbDrawable = 0x7f030174;

        public static int fastScrollHorizontalTrackDrawable = 0x7f030175;

        public static int fastScrollVerticalThumbDrawable = 0x7f030176;

        public static int fastScrollVerticalTrackDrawable = 0x7f030177;

        public static int layoutManager = 0x7f0301fd;

        public static int reverseLayout = 0x7f030305;

        public static int recyclerViewStyle = 0x7f0302fe;

        public static int spanCount = 0x7f03033e;

        public static int stackFromEnd = 0x7f030349;
    }

    public static final class dimen {

        private dimen() {}

        public static int fastscroll_default_thickness = 0x7f060092;

        public static int fastscroll_margin = 0x7f060093;

        public static int fastscroll_minimum_range = 0x7f060094;

        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f06009f;

        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0600a0;

        public static int item_touch_helper_swipe_escape_velocity = 0x7f0600a1;
    }

    public static final class id {

        private id() {}

        public static int item_touch_helper_previous_elevation = 0x7f080148;
    }

    public static final class styleable {

        private styleable() {}

        /**  Attributes of a RecyclerView; each entry's offset is given by a RecyclerView_* field below.
         * 
         *  @attr name android:orientation
         * 
         *  @attr name android:clipToPadding
         * 
         *  @attr name android:descendantFocusability
         * 
         *  @attr name androidx.recyclerview:fastScrollEnabled
         * 
         *  @attr name androidx.recyclerview:fastScrollHorizontalThumbDrawable
         * 
         *  @attr name androidx.recyclerview:fastScrollHorizontalTrackDrawable
         * 
         *  @attr name androidx.recyclerview:fastScrollVerticalThumbDrawable
         * 
         *  @attr name androidx.recyclerview:fastScrollVerticalTrackDrawable
         * 
         *  @attr name androidx.recyclerview:layoutManager
         * 
         *  @attr name androidx.recyclerview:reverseLayout
         * 
         *  @attr name androidx.recyclerview:spanCount
         * 
         *  @attr name androidx.recyclerview:stackFromEnd
         */
        public static int[] RecyclerView = {
            0x010100c4, 0x010100eb, 0x010100f1, 0x7f030173,
            0x7f030174, 0x7f030175, 0x7f030176, 0x7f030177,
            0x7f0301fd, 0x7f030305, 0x7f03033e, 0x7f030349
        };

        /** 
         * @attr name android:orientation
         */
        public static int RecyclerView_android_orientation = 0;

        /** 
         * @attr name android:clipToPadding
         */
        public static int RecyclerView_android_clipToPadding = 1;

        /** 
         * @attr name android:descendantFocusability
         */
        public static int RecyclerView_android_descendantFocusability = 2;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.fastScrollEnabled</code>
             attribute's value can be found in the {@link #RecyclerView} array.


 * @attr name androidx.recyclerview:fastScrollEnabled
     */
        public static int RecyclerView_fastScrollEnabled = 3;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.fastScrollHorizontalThumbDrawable</code>
             attribute's value can be found in the {@link #RecyclerView} array.


 * @attr name androidx.recyclerview:fastScrollHorizontalThumbDrawable
     */
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.fastScrollHorizontalTrackDrawable</code>
             attribute's value can be found in the {@link #RecyclerView} array.


 * @attr name androidx.recyclerview:fastScrollHorizontalTrackDrawable
     */
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.fastScrollVerticalThumbDrawable</code>
             attribute's value can be found in the {@link #RecyclerView} array.


 * @attr name androidx.recyclerview:fastScrollVerticalThumbDrawable
     */
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.fastScrollVerticalTrackDrawable</code>
             attribute's value can be found in the {@link #RecyclerView} array.


 * @attr name androidx.recyclerview:fastScrollVerticalTrackDrawable
     */
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.layoutManager</code>
             attribute's value can be found in the {@link #RecyclerView} array.
 * @attr name androidx.recyclerview:layoutManager
     */
        public static int RecyclerView_layoutManager = 8;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.reverseLayout</code>
             attribute's value can be found in the {@link #RecyclerView} array.
 * @attr name androidx.recyclerview:reverseLayout
     */
        public static int RecyclerView_reverseLayout = 9;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.spanCount</code>
             attribute's value can be found in the {@link #RecyclerView} array.
 * @attr name androidx.recyclerview:spanCount
     */
        public static int RecyclerView_spanCount = 10;

        /** This symbol is the offset where the <code>androidx.recyclerview.R.attr.stackFromEnd</code>
             attribute's value can be found in the {@link #RecyclerView} array.
 * @attr name androidx.recyclerview:stackFromEnd
     */
        public static int RecyclerView_stackFromEnd = 11;
    }
}
