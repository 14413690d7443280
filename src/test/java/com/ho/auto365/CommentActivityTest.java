/*
 * Walks an order from purchase to a rated item. The test places and pays an order for goods 4 on
 * the server, sets its status, and opens it from the order list. It rates the item from the order
 * detail, checking the form's rules first. It then checks that the item shows as rated and that
 * the comment is first in the product's comment list. Each sub-screen's result is handed back to
 * its caller before the next check reads that caller.
 */
package com.ho.auto365;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.ho.Bean.OrderBean;
import com.ho.Bean.Userbean;
import com.ho.StubBackend;
import com.ho.config.gotoIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import static com.ho.auto365.MyOrderActivityTest.myOrders;
import static com.ho.auto365.MyOrderActivityTest.shownList;
import static com.ho.auto365.OrderFlow.*;
import static com.ho.auto365.Steps.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: rating a bought item from the detail of an order awaiting comments. */
@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    @Test
    public void rateBoughtItemThenItShowsRated() {
        Userbean user = StubBackend.logIn();
        OrderBean made = order(user, "[{\"goods_id\":\"4\",\"goods_number\":1}]");
        paid(made);
        // The status is changed on the server directly, before the app's order list is opened.
        StubBackend.post("orderstate", "uid", user.user_id, "token", user.token, "order_id", made.order_id, "status", "1");
        MyOrderActivity orders = myOrders(4);
        click(row(shownList(orders, 1), 0).findViewById(R.id.tv_goto_detal));
        IntentForResult toDetail = started(orders, OrderDetailActivity.class);
        OrderDetailActivity detail = open(OrderDetailActivity.class, toDetail.intent);
        ListView items = detail.findViewById(R.id.lv_order_detail);
        assertEquals("去评价", text(row(items, 1), R.id.tv_comment));

        click(row(items, 1).findViewById(R.id.tv_comment));
        IntentForResult toComment = started(detail, CommentActivity.class);
        // The comment screen is started for a result with code 121 and receives the goods id and
        // order number.
        assertEquals(121, toComment.requestCode);
        assertEquals("4", toComment.intent.getStringExtra("goods_id"));
        assertEquals(made.order_sn, toComment.intent.getStringExtra("ordersn"));
        CommentActivity comment = open(CommentActivity.class, toComment.intent);
        // Adding the order number makes the comment text unique, so the newest comment found later
        // can be matched to this order.
        String words = "滤芯装得很快 " + made.order_sn;
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(0);
        ((EditText) comment.findViewById(R.id.et_content)).setText(words);
        // A zero rating is refused first, even though text is present.
        click(comment.findViewById(R.id.tv_commit));
        toast("请评分");
        ((RatingBar) comment.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) comment.findViewById(R.id.et_content)).setText("");
        // The content check runs after the rating check. A rating of 4 with empty text gets the
        // second toast, and the screen stays open.
        click(comment.findViewById(R.id.tv_commit));
        toast("请填写评价内容");
        assertFalse(comment.isFinishing());
        ((EditText) comment.findViewById(R.id.et_content)).setText(words);
        click(comment.findViewById(R.id.tv_commit));
        // A valid comment finishes the screen, and its result carries the item's position, 0.
        StubBackend.waitFor(comment::isFinishing);
        toast("评价成功");
        assertEquals(0, shadowOf(comment).getResultIntent().getIntExtra("position", -1));

        // Hands the comment's result to the detail. Idling the main looper lets the detail apply
        // it before the row is read.
        answer(detail, toComment, comment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已评价", text(row(items, 1), R.id.tv_comment));
        // A rated item no longer starts the comment screen.
        click(row(items, 1).findViewById(R.id.tv_comment));
        assertNull(shadowOf(detail).peekNextStartedActivity());
        click(detail.findViewById(R.id.img_topbar_left));
        assertTrue(detail.isFinishing());
        answer(orders, toDetail, detail);
        shownList(orders, 0);

        // Opens the product detail for goods 4 and switches to its comments, where the new comment
        // must be first.
        ProductDetailActivity product = open(ProductDetailActivity.class, gotoIntent.getProductDetail(
                RuntimeEnvironment.getApplication(), ProductDetailActivity.class, 3, "4", false));
        click(product.findViewById(R.id.ll_comment));
        StubBackend.waitFor(() -> product.findViewById(R.id.list_comment) != null);
        ListView comments = product.findViewById(R.id.list_comment);
        // Waits for the comment rows to be filled before reading the first one.
        StubBackend.waitFor(() -> row(comments, 0).findViewById(R.id.tv_content) != null);
        View newest = row(comments, 0);
        assertEquals(words, text(newest, R.id.tv_content));
        assertEquals(4, ((RatingBar) newest.findViewById(R.id.ratingbar)).getRating(), 0);
    }
}
