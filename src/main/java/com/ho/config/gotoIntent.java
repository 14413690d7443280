/*
 * Builds explicit Intents for the app's screens and starts them. The get* builders each create an
 * Intent for a target class, always put the caller's managetag under the "ActivityTag" extra, and
 * add screen-specific extras. The goto* methods, and getMap despite its name, pass a builder's
 * result to HStartActivity or HStartActivityForResult; the for-result ones reuse managetag as the
 * request code. Each starter casts its Context to Activity, so the caller must pass an Activity or
 * the cast throws ClassCastException before anything starts.
 */
package com.ho.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ho.Bean.BonusBean;
import com.ho.Bean.CarBean;
import com.ho.Bean.CarInfoBean;
import com.ho.Bean.OrderBean;
import com.ho.Bean.ProductBean;
import com.ho.Bean.StoreInfoBean;
import com.ho.com.ho.tool.HoLog;

import java.util.ArrayList;

/**
 * Static-only helper: it has no instance state, and the one static field is the logger used by the
 * two start methods.
 */
public class gotoIntent {


    /**
     * Screen tags are plain ints that travel as the "ActivityTag" extra and, for for-result
     * launches, as the request code, so a receiving screen compares them by value only.
     */
    public static final int TAG_WELCOME_ACTIVITY = 1;
    public static final int TAG_CATEGORY_ACTIVITY=2;
    public static final int TAG_PRODUCTLISt_ACTIVITY=3;
    public static final int TAG_SHOPCAR_ACTIVITY=4;
    public static final int TAG_COMMIT_ORDER_ACTIVITY=5;
    public static final int TAG_LOGING_ACTIVITY=6;
    public static final int TAG_REGIEST_ACTIVITY=7;
    public static final int TAG_CAR_CATEGORY_ACTIVITY=8;
    public static final int TAG_CAR_CATEGORY_OUTPUT_ACTIVITY=9;
    public static final int TAG_USERCENTER_ACTIVITY=10;
    public static final int TAG_ORDERLIST_ACTIVITY=11;
    public static final int TAG_ORDERDETAIL_ACTIVITY=12;


    /**
     * Values 16 to 26 continue in the blocks below; 25 and 26 are declared here, ahead of the
     * lower numbers.
     */
    public static final int TAG_CODESHOP_ACTIVITY=13;
    public static final int TAG_MYRELEASE_ACTIVITY=14;
    public static final int TAG_RELEASE_ACTIVITY=15;

    public static final int TAG_INFO_LIST=26;

    public static final int TAG_VERIFY_PHONE=25;

    /**
     * 用户中心
     */
    public static final int TAG_USER_PIC=0;
    /**
     * The user-centre tags reuse 0 to 4, which are also TAG_MAIN_ACTIVITY and TAG_WELCOME_ACTIVITY
     * through TAG_SHOPCAR_ACTIVITY, so the two groups cannot be told apart by value.
     */
    public static final int TAG_USER_NAME=1;
    public static final int TAG_USER_SEX=2;
    public static final int TAG_USER_LOCATION=3;
    public static final int TAG_USER_CARINFO=4;



    public static final int Tag_PRODUCT_DETAIL_ACTIVITY=16;
    /**
     * Shares value 22 with TAG_EDIT_BONUS, so a request-code check for one also matches the other;
     * 222 below extends this number with one more digit.
     */
    public static final int Tag_PRODUCT_DETAIL_ACTIVITY_Collect=22;
    public static final int Tag_PRODUCT_DETAIL_ACTIVITY_infos=222;

    public static final int TAG_CARINFO_LIST_ACTIVITY=17;

    public static final int TAG_CARRELEASE_ACTIVITY_GETCATEGORY=18;
    public static final int TAG_CARRELEASE_ACTIVITY_EDIT=19;

    /**
     * Sub-tags append a digit to the parent value, e.g. TAG_CARINFO_LIST_ACTIVITY 17 gives 171 and
     * 172, so they cannot clash with the parent or its siblings in onActivityResult.
     */
    public static final int TAG_CARINFO_LIST_ACTIVITY_gotoLogin=171;
    public static final int TAG_CARINFO_LIST_ACTIVITY_gotoRelease=172;

    public static final int TAG_EDIT_CONTACT=20;
    public static final int TAG_EDIT_STORE=21;
    public static final int TAG_EDIT_BONUS=22;

    public static final int TAG_SEVICE_SHOP=23;

    public static final int TAG_SEARCH_ACTIVITY=24;

    /**
     * 20 and 21 are already TAG_EDIT_CONTACT and TAG_EDIT_STORE; any screen that gets both kinds
     * of result sees the same request code for either pair.
     */
    public static final int TAG_USERINFO_ACTIVITY_EDIT=20;
    public static final int TAG_USERINFO_ACTIVITY_EDIT_CHOICE_LIST=21;

    public static final int TAG_MAIN_ACTIVITY=0;



    /**
     * Derived from TAG_ORDERDETAIL_ACTIVITY 12 by appending a digit, as 121 just below is;
     * TAG_REGIEST_ACTIVITY_CARNUM 71 does the same from 7.
     */
    public static final int TAG_ORDERDETAIL_ACTIVITY_PAY=122;

    public static final int TAG_ORDERDETAIL_ACTIVITY_COMMENT=121;

    public static final int TAG_REGIEST_ACTIVITY_CARNUM=71;




    /**
     * Passed as the "OrderType" extra by getMyIntent; -1 lies outside the 1 to 5 range of the
     * specific types, so it cannot be mistaken for one of them.
     */
    public static final int ORDERTYPE_ALL=-1;
    public static final int ORDERTYPE_PAY=1;
    public static final int ORDERTYPE_SERVICE=2;
    public static final int ORDERTYPE_COMPLETE=3;
    public static final int ORDERTYPE_COMMENT=4;
    public static final int ORDERTYPE_CANCEL=5;


    /**
     * Shared by HStartActivity and HStartActivityForResult, which log through it only when handed
     * a null Intent.
     */
    static HoLog mLog = HoLog.tLog("gotoIntent");

    //======================================================================Intent==================================
    /**
     * 无参数开启页面用的intent
     * @param mContext
     * @param cls
     * @return
     */
    static public Intent getmainIntent(Context mContext,Class<?> cls,int managetag){

        // Explicit Intent: the target is fixed by cls, so no intent resolution happens and the
        // screen must be declared in the app.
        Intent mIntent=new Intent(mContext,cls);
        // Every builder writes this same key, which lets a target read its tag without knowing
        // which builder made the Intent.
        mIntent.putExtra("ActivityTag",managetag);
        return mIntent;


    }
    /**
     * Used by gotoNavi. The coordinates are boxed Double objects, so Java picks the Serializable
     * overload of putExtra and a null argument is stored as a null extra rather than failing here.
     */
    static public Intent getNavi(Context mContext,Class<?> cls,int managetag,Double lat,Double lng,Double locationlat,Double locationlng){

        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("lat",lat);
        mIntent.putExtra("lng",lng);
        // The second pair is stored under underscored keys (location_lat, location_lng), unlike
        // the parameter names, and the receiver must read these exact keys.
        mIntent.putExtra("location_lat",locationlat);
        mIntent.putExtra("location_lng",locationlng);

        return mIntent;


    }


    /**
     * Used by gotoPay; the order id goes under "ordersn", the same key getCommentIntent uses,
     * while price is a primitive double and cannot be null.
     */
    static public Intent getPayPage(Context mContext, Class<?> cls, int managetag, String orderid, double price){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("ordersn",orderid);
        mIntent.putExtra("price",price);
        return mIntent;
    }






    /**
     * Used by gotoComment; position is passed through unchanged, so a result handler can map the
     * comment back to the row that opened it.
     */
    static public Intent getCommentIntent(Context mContext, Class<?> cls, int managetag, String goodsid,int position,String orderid){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("goods_id",goodsid);
        mIntent.putExtra("position",position);
        mIntent.putExtra("ordersn",orderid);

        return mIntent;
    }

    /**
     * The width is only forwarded as "PicWidth"; nothing here checks that it is positive.
     */
    static public Intent getDevicePic(Context mContext, Class<?> cls, int managetag,int picw){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("PicWidth",picw);

        return mIntent;
    }

    /**
     * ArrayList is Serializable, so the list goes in as a single Serializable extra under "data"
     * and its elements must be serializable when the Intent is marshalled.
     */
    static public Intent getStore(Context mContext, Class<?> cls, int managetag,ArrayList<StoreInfoBean> bean){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        // "data" is also the key for the bonus list, the product list and the order bean below;
        // the target class alone decides how the extra is cast back.
        mIntent.putExtra("data",bean);

        return mIntent;
    }


    /**
     * Same layout as getStore but for BonusBean, used by gotoEditCoupon.
     */
    static public Intent getBonus(Context mContext, Class<?> cls, int managetag,ArrayList<BonusBean> bean){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("data",bean);

        return mIntent;
    }

    /**
     * Used by gotoEditContact, which launches for a result so the edited mobile and name can come
     * back under managetag as the request code.
     */
    static public Intent getContactEdit(Context mContext, Class<?> cls, int managetag, String mobile, String name){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("mobile",mobile);
        mIntent.putExtra("name",name);

        return mIntent;
    }

    /**
     * totalPrice is a boxed Double here, unlike getPayPage's primitive price, so a null total is
     * accepted and stored as null.
     */
    static public Intent getCommitOrder(Context mContext, Class<?> cls, int managetag, ArrayList<ProductBean> commitOrderList, Double totalPrice, boolean iscodeProduct){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("data",commitOrderList);
        mIntent.putExtra("total",totalPrice);
        mIntent.putExtra("isCodeProduct",iscodeProduct);

        return mIntent;
    }

    /**
     * Every field is optional at this level: null category or brand values are stored as null
     * extras, and isCarUser defaults nothing, it is always written.
     */
    static public Intent getProductListIntent(Context mContext, Class<?> cls, int managetag, String categoryID, String brandid,String categoryName,String brandname,boolean isCaruser){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("categoryID",categoryID);
        mIntent.putExtra("brandID",brandid);
        mIntent.putExtra("categoryName",categoryName);
        mIntent.putExtra("brandName",brandname);
        mIntent.putExtra("isCarUser",isCaruser);
        return mIntent;
    }

    /**
     * Carries "isCodeProduct" under the same key as getCommitOrder, so both screens read the flag
     * the same way.
     */
    static public Intent getProductDetail(Context mContext, Class<?> cls, int managetag, String goodsId,boolean isCodeProduct){


        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("goods_id",goodsId);
        mIntent.putExtra("isCodeProduct",isCodeProduct);
        return mIntent;
    }

    /**
     * Serves both the order list and order detail: gotoMyOrder passes a null bean, so the list
     * receives only OrderType, while gotoMyOrderDetail also fills "data".
     */
    static public Intent getMyIntent(Context mContext,Class<?> cls,int managetag,int OrderType,OrderBean orderBean){

        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("OrderType",OrderType);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("data",orderBean);
        return mIntent;


    }


    /**
     * Shared by gotoCarOutPutCategory, gotoCarFiveCategory and gotoCarYearCategory, which differ
     * only in the arguments their callers pass.
     */
    static public Intent getCarCategory(Context mContext,Class<?> cls,int managetag,CarBean item,String title,String url){

        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("bean",item);
        mIntent.putExtra("title",title);
        mIntent.putExtra("url",url);
        mIntent.putExtra("ActivityTag",managetag);


        return mIntent;
    }

    /**
     * The car info bean goes under "bean", the same key getCarCategory uses for a CarBean.
     */
    static public Intent getCarDetail(Context mContext,Class<?> cls,int managetag,CarInfoBean bean){

        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("bean",bean);
        mIntent.putExtra("ActivityTag",managetag);

        return mIntent;
    }

    /**
     * Text goes under "content", not "webContent" as in getWebIntent, so the two targets use
     * different keys for similar text.
     */
    static public Intent getEditCarInfo(Context mContext,Class<?> cls,int managetag,String title,int inputtype,String Content){

        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("title",title);
        mIntent.putExtra("inputType",inputtype);
        mIntent.putExtra("content",Content);
        return mIntent;
    }

    /**
     * The isUrl flag is written beside "webContent" as given; this builder does not check that the
     * text matches the flag.
     */
    static public Intent getWebIntent(Context mContext,Class<?> cls,int managetag,String title,String Content,boolean isUrl){

        Intent mIntent=new Intent(mContext,cls);
        mIntent.putExtra("ActivityTag",managetag);
        mIntent.putExtra("title",title);
        mIntent.putExtra("webContent",Content);
        mIntent.putExtra("isUrl",isUrl);

        return mIntent;
    }

    //======================================================================IntentEnd==================================

    /**
     * 设置startActivity的通用方法
     * @param mIntent
     * @param mContext
     */

    static public void HStartActivity(Intent mIntent, Activity mContext) {

        // A null Intent is logged and skipped instead of throwing, so a failed launch here is
        // silent apart from the log. The builders in this class always return a new Intent, so
        // only callers that pass their own Intent reach the else branch.
        if (mIntent != null) {


            mContext.startActivity(mIntent);
        } else
            mLog.e("Intent为nul,请传入非空Intent");

    }

    /**
     * flog is the request code handed back to the caller's onActivityResult; the for-result
     * wrappers here always pass managetag, so the screen tag and the request code are the same
     * number.
     */
    static public void HStartActivityForResult(Intent mIntent, Activity mContext, int flog) {

        if (mIntent != null) {

            mContext.startActivityForResult(mIntent, flog);
        } else {
            mLog.e("Intent为nul,请传入非空Intent");
        }
    }




    /**
     * The (Activity) cast is the precondition shared by every starter: a plain application Context
     * passed here throws ClassCastException.
     */
    static public void gotoMainActivity(Context mContext,Class<?> cls,int managetag) {


        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    /**
     * Identical launch path to gotoMainActivity; only the class and tag the caller passes differ.
     */
    static public void gotoSearch(Context mContext,Class<?> cls,int managetag) {


        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    /**
     * Argument order follows getProductListIntent: category id, brand id, category name, brand
     * name, then the car-user flag.
     */
    static public void gotoProductList(Context mContext, Class<?> cls, int managetag, String categoryid, String bandid,String categoryname,String brandname,boolean isUserCar){


        HStartActivity(getProductListIntent(mContext,cls,managetag,categoryid,bandid,categoryname,brandname,isUserCar),(Activity) mContext);

    }

    static public void gotoPruduct(Context mContext,Class<?> cls,int managetag,String goodsId,boolean isCodeProduct){

        HStartActivity(getProductDetail(mContext,cls,managetag,goodsId,isCodeProduct),(Activity) mContext);

    }

    /**
     * Starts without a result, so the commit-order screen sends nothing back through this call.
     */
    static public void gotoCommitOrder(Context mContext,Class<?> cls,int managetag,ArrayList<ProductBean> pList,Double totalPrice,boolean iscodeProduct){

        HStartActivity(getCommitOrder(mContext,cls,managetag,pList,totalPrice,iscodeProduct),(Activity) mContext);
    }

    /**
     * Request code equals managetag, e.g. TAG_EDIT_CONTACT 20 comes back as requestCode 20, which
     * is also TAG_USERINFO_ACTIVITY_EDIT.
     */
    static public void gotoEditContact(Context mContext, Class<?> cls, int managetag, String mobile, String name){

        HStartActivityForResult(getContactEdit(mContext, cls, managetag, mobile, name), (Activity) mContext, managetag);
    }

    static public void gotoEditCoupon(Context mContext, Class<?> cls, int managetag,ArrayList<BonusBean> list){

        HStartActivityForResult(getBonus(mContext, cls, managetag, list), (Activity) mContext, managetag);
    }
    static public void gotoEditShop(Context mContext, Class<?> cls, int managetag,ArrayList<StoreInfoBean> list){

        HStartActivityForResult(getStore(mContext, cls, managetag, list), (Activity) mContext, managetag);
    }
    /**
     * The caller matches the pay result by the tag it passed, e.g. TAG_ORDERDETAIL_ACTIVITY_PAY
     * 122.
     */
    static public void gotoPay(Context mContext, Class<?> cls, int managetag, String orderid, double price){

        HStartActivityForResult(getPayPage(mContext, cls, managetag, orderid, price), (Activity) mContext, managetag);
    }

    /**
     * Uses the plain tag-only Intent but launches for a result, unlike gotoFindPwd below, which
     * starts without one.
     */
    static public void gotoRegiest(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext,cls,managetag),(Activity) mContext, managetag);
    }

    static public void gotoCarCategory(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext,cls,managetag),(Activity) mContext, managetag);
    }
    /**
     * This method and the two after it all build their Intent with getCarCategory and launch for a
     * result with the same request-code rule.
     */
    static public void gotoCarOutPutCategory(Context mContext,Class<?> cls,int managetag,CarBean item,String title,String url){

        HStartActivityForResult(getCarCategory(mContext,cls,managetag,item,title,url),(Activity) mContext, managetag);
    }

    static public void gotoCarFiveCategory(Context mContext,Class<?> cls,int managetag,CarBean item,String title,String url){

        HStartActivityForResult(getCarCategory(mContext,cls,managetag,item,title,url),(Activity) mContext, managetag);
    }

    static public void gotoCarYearCategory(Context mContext,Class<?> cls,int managetag,CarBean item,String title,String url){

        HStartActivityForResult(getCarCategory(mContext, cls, managetag, item, title, url), (Activity) mContext, managetag);
    }

    static public void gotoFindPwd(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag), (Activity) mContext);
    }


    /**
     * The null bean means the order list is opened with only OrderType and ActivityTag;
     * ORDERTYPE_ALL (-1) can select every order type.
     */
    static public void gotoMyOrder(Context mContext,Class<?> cls,int managetag,int OrderType) {


        HStartActivity(getMyIntent(mContext,cls,managetag,OrderType,null),(Activity) mContext);
    }

    /**
     * Launched for a result with managetag as request code, so the detail screen can report
     * changes back to the list that opened it.
     */
    static public void gotoMyOrderDetail(Context mContext,Class<?> cls,int managetag,int OrderType,OrderBean myOrderbean) {


        HStartActivityForResult(getMyIntent(mContext,cls,managetag,OrderType,myOrderbean),(Activity) mContext,managetag);
    }

    /**
     * Passes goodsid, position and orderid through getCommentIntent;
     * TAG_ORDERDETAIL_ACTIVITY_COMMENT 121 is the tag meant for this path.
     */
    static public void gotoComment(Context mContext, Class<?> cls, int managetag, String goodsid,int position,String orderid){

        HStartActivityForResult(getCommentIntent(mContext,cls,managetag,goodsid,position,orderid),(Activity) mContext,managetag);
    }

    static public void gotoMyRelease(Context mContext,Class<?> cls,int managetag) {


        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }



    static public void gotoCodeShop(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }


    static public void gotoCollect(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    /**
     * Unlike gotoMyRelease above, this launch waits for a result keyed by managetag.
     */
    static public void gotorelease(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext,cls,managetag),(Activity) mContext,managetag);
    }


    /**
     * The caller's managetag comes back as the request code, and the chosen picture returns
     * through onActivityResult.
     */
    static public void gotoDeviceImage(Context mContext, Class<?> cls, int managetag,int picW){
        HStartActivityForResult(getDevicePic(mContext,cls,managetag,picW),(Activity) mContext,managetag);
    }


    /**
     * Launched for a result, so the caller can resume its own flow after login, e.g. with
     * TAG_CARINFO_LIST_ACTIVITY_gotoLogin 171.
     */
    static public void gotoLoginingd(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext,cls,managetag),(Activity) mContext,managetag);
    }


    /**
     * No result is requested; the web screen only displays what getWebIntent packed.
     */
    static public void gotoWebPage(Context mContext,Class<?> cls,int managetag,String title,String content,boolean isUrl){

        HStartActivity(getWebIntent(mContext,cls,managetag,title,content,isUrl),(Activity) mContext);
    }



    static public void gotoCarList(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }
    /**
     * The car detail screen starts without a result, unlike gotoCarEdit, which returns the edited
     * text.
     */
    static public void gotoCarDetail(Context mContext,Class<?> cls,int managetag,CarInfoBean bean){

        HStartActivity(getCarDetail(mContext,cls,managetag,bean),(Activity) mContext);
    }

    static public void gotoCarEdit(Context mContext,Class<?> cls,int managetag,String title,int inputTpye,String contnet){

        HStartActivityForResult(getEditCarInfo(mContext, cls, managetag, title, inputTpye, contnet), (Activity) mContext, managetag);
    }

    static public void gotoMyBonusList(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }
    static public void gotoMyCollect(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    /**
     * This method and gotoListChoice both launch for results under their own tags, 20 and 21 in
     * the user-info group.
     */
    static public void gotoEditUserInfo(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext,cls,managetag),(Activity) mContext,managetag);
    }
    static public void gotoListChoice(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext, cls, managetag), (Activity) mContext, managetag);
    }

    static public void gotoFeedback(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    /**
     * Settings is one of the tag-only launches that still waits for a result.
     */
    static public void gotoSetting(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext,cls,managetag),(Activity) mContext,managetag);
    }
    static public void gotoEditPwd(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    static public void gotoInfoList(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    static public void gotoShopCar(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }



    static public void gotoShopList(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }

    /**
     * Forwards both coordinate pairs unchanged; any null Double arrives as a null extra.
     */
    static public void gotoNavi(Context mContext,Class<?> cls,int managetag,Double lat,Double lng,Double locationlat,Double locationlng){

        HStartActivity(getNavi(mContext, cls, managetag, lat, lng, locationlat, locationlng), (Activity) mContext);
    }

    /**
     * Despite the get prefix it starts the screen like the goto methods and returns nothing.
     */
    static public void getMap(Context mContext,Class<?> cls,int managetag){

        HStartActivity(getmainIntent(mContext,cls,managetag),(Activity) mContext);
    }





    /**
     * Launched for a result keyed by managetag, e.g. TAG_VERIFY_PHONE 25.
     */
    static public void gotoVerify(Context mContext,Class<?> cls,int managetag){

        HStartActivityForResult(getmainIntent(mContext, cls, managetag), (Activity) mContext, managetag);
    }
}
