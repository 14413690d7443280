/*
 * Wraps one scrolling child with a header above it and a footer below it; both lie outside the
 * view's bounds and are revealed by scrolling the whole view. A drag first passes through
 * onInterceptTouchEvent and startPull, which enter a pull state only when the child sits at the
 * matching edge. pull moves everything by half the finger distance, and release either starts a
 * refresh or a load and calls the listener if one is set, or springs back. The owner must end each
 * refresh or load with the matching complete method, which resets the state and the offset.
 */
package com.ho.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 包住布局里的一个列表(ListView/GridView/ScrollView)：列表在顶部时下拉刷新，在底部时上拉加载更多。
 * 列表占满本控件，头部在上方、底部在下方，拖动时整体滚动露出。
 * setPage(下一页, 总页数)：下一页大于总页数时上拉只显示"没有更多了"，不再回调加载。
 * headerRefreshingShow() 只显示正在刷新的头部，不回调监听。
 */
public class MyPagePullToRefreshView extends LinearLayout {

    /**
     * One state holds at a time: NORMAL accepts a new pull, PULL_DOWN and PULL_UP follow the
     * finger, and the two busy states keep the header or footer shown until the matching complete
     * call.
     */
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_HEADER_REFRESHING = 3;
    private static final int STATE_FOOTER_LOADING = 4;

    private LinearLayout mHeaderView;
    private TextView mHeaderText;
    private TextView mUpdatedText;
    private TextView mFooterView;
    private View mContent;

    private int mState = STATE_NORMAL;
    /**
     * The shift of the content: positive reveals the header, negative the footer; setOffset keeps
     * it equal to the negated scroll y.
     */
    private int mOffset;
    /**
     * Y of the last ACTION_DOWN, the origin of every drag distance until the next down.
     */
    private float mDownY;
    private int mTouchSlop;
    /**
     * Starts true, so pulling up loads until setPage reports the last page.
     */
    private boolean mHasMore = true;

    private OnHeaderRefreshListener mOnHeaderRefreshListener;
    private OnFooterRefreshListener mOnFooterRefreshListener;

    public MyPagePullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Drags shorter than the system touch slop stay with the child, so taps and small moves
        // still reach it.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 15 dp in pixels, used as the header and footer vertical padding; at density 2.0 this is
        // 30 px.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);

        mHeaderView = new LinearLayout(context);
        mHeaderView.setOrientation(VERTICAL);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setPadding(0, padding, 0, padding);
        mHeaderText = new TextView(context);
        mHeaderText.setText("下拉刷新");
        mHeaderView.addView(mHeaderText);
        mUpdatedText = new TextView(context);
        mUpdatedText.setVisibility(GONE);
        mHeaderView.addView(mUpdatedText);

        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(0, padding, 0, padding);
        mFooterView.setText("上拉加载更多");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is read before the header is inserted at index 0, which would otherwise
        // become child 0; the layout file must give at least one child.
        mContent = getChildAt(0);
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Header and footer get no height limit so their full heights are known, yet they add
        // nothing to this view's size.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measureChild(mHeaderView, widthMeasureSpec, unspecified);
        measureChild(mFooterView, widthMeasureSpec, unspecified);
        measureChild(mContent, widthMeasureSpec, heightMeasureSpec);
        int width = mContent.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        // Only the content's size counts, so the header and footer fall outside the bounds and
        // show only when scrolled in.
        int height = mContent.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        // 列表按本控件的高度摆放(即使它量出的是全部行的高度)，这样它自己能滚动
        mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), right, top);
        mContent.layout(left, top, right, bottom);
        // With a 500 px content and a 60 px footer, the footer spans y 500 to 560 and is fully
        // shown at an offset of -60.
        mFooterView.layout(left, bottom, right, bottom + mFooterView.getMeasuredHeight());
        // A relayout during a refresh or load reapplies the offset from the current measured
        // heights, so the header or footer stays revealed.
        if (mState == STATE_HEADER_REFRESHING) {
            setOffset(mHeaderView.getMeasuredHeight());
        } else if (mState == STATE_FOOTER_LOADING) {
            setOffset(-mFooterView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is never intercepted, so the child still gets taps; the first move that
        // passes startPull takes the gesture, and later events go to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return startPull(ev.getY() - mDownY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Returning true on down keeps the gesture here when no child took it, so later moves
        // arrive.
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return true;
        }
        float dy = ev.getY() - mDownY;
        // An up is also passed to pull, so the last finger position sets the offset that release
        // judges.
        if ((action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) && startPull(dy)) {
            pull(dy);
        }
        // A cancel also releases, so an interrupted pull springs back, or triggers if the last
        // move had pulled far enough.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            release();
        }
        return true;
    }

    /**
     * 拖动超过 touchSlop 且列表在顶部(向下)或底部(向上)时开始拖动；刷新或加载中不拖动
     */
    private boolean startPull(float dy) {
        if (mState == STATE_NORMAL) {
            // With a slop of 16 px, a 20 px downward drag with the list at its top enters
            // PULL_DOWN; a 10 px drag does not.
            if (dy > mTouchSlop && isContentAtTop()) {
                mState = STATE_PULL_DOWN;
            } else if (dy < -mTouchSlop && isContentAtBottom()) {
                mState = STATE_PULL_UP;
            }
        }
        // Stays true for a pull already in progress even when the finger moves back, so moves keep
        // arriving until release.
        return mState == STATE_PULL_DOWN || mState == STATE_PULL_UP;
    }

    private void pull(float dy) {
        if (mState == STATE_PULL_DOWN) {
            // Half the finger distance, never below zero: a 150 px drag moves the content 75 px,
            // and dragging back past the start pins it at 0 instead of showing the footer.
            setOffset(Math.max(0, (int) (dy / 2)));
            // The label flips once the whole header is revealed, the same test release uses to
            // start a refresh.
            mHeaderText.setText(mOffset >= mHeaderView.getHeight() ? "松开刷新" : "下拉刷新");
        } else {
            setOffset(Math.min(0, (int) (dy / 2)));
            // Without more pages the footer keeps the text set by reset or setPage while being
            // dragged.
            if (mHasMore) {
                mFooterView.setText(-mOffset >= mFooterView.getHeight() ? "松开加载更多" : "上拉加载更多");
            }
        }
    }

    private void release() {
        // The state becomes refreshing before the listener runs, so a listener that calls
        // onHeaderRefreshComplete at once still resets cleanly.
        if (mState == STATE_PULL_DOWN && mOffset >= mHeaderView.getHeight()) {
            headerRefreshingShow();
            if (mOnHeaderRefreshListener != null) {
                mOnHeaderRefreshListener.onHeaderRefresh(this);
            }
        } else if (mState == STATE_PULL_UP && mHasMore && -mOffset >= mFooterView.getHeight()) {
            // The state is set before the listener runs, so an immediate onFooterRefreshComplete
            // still resets.
            mState = STATE_FOOTER_LOADING;
            mFooterView.setText("正在加载...");
            setOffset(-mFooterView.getHeight());
            if (mOnFooterRefreshListener != null) {
                mOnFooterRefreshListener.onFooterRefresh(this);
            }
        } else if (mState == STATE_PULL_DOWN || mState == STATE_PULL_UP) {
            reset();
        }
    }

    private void reset() {
        mState = STATE_NORMAL;
        setOffset(0);
        mHeaderText.setText("下拉刷新");
        // The footer text follows mHasMore each time a pull or load ends.
        mFooterView.setText(mHasMore ? "上拉加载更多" : "没有更多了");
    }

    private void setOffset(int offset) {
        mOffset = offset;
        // scrollTo moves the drawn children by the negated offset: an offset of 60 scrolls to y
        // -60 and brings the header into view.
        scrollTo(0, -offset);
    }

    private boolean isContentAtTop() {
        if (mContent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) mContent;
            View first = list.getChildAt(0);
            // An empty adapter counts as at the top; otherwise the first row on screen must be
            // item 0 and must not be scrolled above the top padding.
            return list.getCount() == 0 || (first != null && list.getFirstVisiblePosition() == 0
                    && first.getTop() >= list.getPaddingTop());
        }
        // Other views, such as a ScrollView, are at the top when they cannot scroll further up.
        return !mContent.canScrollVertically(-1);
    }

    private boolean isContentAtBottom() {
        if (mContent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) mContent;
            View last = list.getChildAt(list.getChildCount() - 1);
            // At the bottom when the last visible row is the last item and its bottom is within
            // the bottom padding; an empty list counts as at the bottom too.
            return list.getCount() == 0 || (last != null && list.getLastVisiblePosition() == list.getCount() - 1
                    && last.getBottom() <= list.getHeight() - list.getPaddingBottom());
        }
        return !mContent.canScrollVertically(1);
    }

    /**
     * 显示正在刷新的头部(不回调 onHeaderRefresh)
     */
    public void headerRefreshingShow() {
        mState = STATE_HEADER_REFRESHING;
        mHeaderText.setText("正在刷新...");
        // Called before the first measure, this sets an offset of 0 until onLayout reapplies it
        // from the measured height.
        setOffset(mHeaderView.getMeasuredHeight());
    }

    public void onHeaderRefreshComplete() {
        // Only a refresh in progress is ended, so an extra or late call does not disturb a pull or
        // a load.
        if (mState == STATE_HEADER_REFRESHING) {
            reset();
        }
    }

    public void onFooterRefreshComplete() {
        // Only a load in progress is ended; other states are left as they are.
        if (mState == STATE_FOOTER_LOADING) {
            reset();
        }
    }

    public void setLastUpdated(String lastUpdated) {
        // Each call replaces the text and shows the line under the header text.
        mUpdatedText.setText("最近更新:" + lastUpdated);
        mUpdatedText.setVisibility(VISIBLE);
    }

    /**
     * @param next  下一次上拉要加载的页(从1开始)
     * @param total 总页数；next > total 时没有更多了
     */
    public void setPage(int next, int total) {
        // setPage(3, 2) after the last page sets mHasMore to false; setPage(2, 2) still allows one
        // more load.
        mHasMore = next <= total;
        // During a load the footer keeps its loading text; reset applies the new mHasMore when
        // onFooterRefreshComplete arrives.
        if (mState != STATE_FOOTER_LOADING) {
            mFooterView.setText(mHasMore ? "上拉加载更多" : "没有更多了");
        }
    }

    public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
        mOnHeaderRefreshListener = listener;
    }

    public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
        mOnFooterRefreshListener = listener;
    }

    public interface OnHeaderRefreshListener {
        void onHeaderRefresh(MyPagePullToRefreshView view);
    }

    public interface OnFooterRefreshListener {
        void onFooterRefresh(MyPagePullToRefreshView view);
    }
}
