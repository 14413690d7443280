package com.ho.com.ho.tool;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONObject;

public class VolleyRequestQueue {

    /**
     * 初始化激活码请求
     */
    public static final String ACTIVATE_SERIAL_URL_TAG = "ACTIVATE_SERIAL_URL_TAG";
    /**
     * 初始化token请求
     */
    public static final String INIT_TOKEN_URL_TAG = "INIT_TOKEN_URL_TAG";
    public static JsonObjectRequest getMainpage(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "http://203.0.113.10:8181/365/appapi/index.php",null,listener,errorListener);
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/index.php");
        return jsonObjectRequest;
    }

    public static JsonObjectRequest getMainpageAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, "http://203.0.113.10:8181/365/appapi/indexs.php",null,listener,errorListener);
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/indexs.php");
        return jsonObjectRequest;
    }

    public static JsonObjectRequest getCarCategory(String carid,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("http://203.0.113.10:8181/365/appapi/cxflyl.php"+"?cat_id="+carid,null,listener,errorListener);
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/cxflyl.php");
        return jsonObjectRequest;
    }

    public static StringRequest regiest(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        JSONObject jsonObject = new JSONObject(map);
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/reg.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/reg.php");
        return jsonObjectRequest;
    }

    public static StringRequest login(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/login.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/login.php");
        return jsonObjectRequest;
    }

    public static JsonObjectRequest getProductCatery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,"http://203.0.113.10:8181/365/appapi/spflyl.php",null,listener,errorListener);
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/spflyl.php");
        return jsonObjectRequest;
    }

    public static StringRequest getProductList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/category.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/category.php");
        return jsonObjectRequest;
    }

    public static StringRequest getProductInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/spxq.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/spxq.php");
        return jsonObjectRequest;
    }

    public static StringRequest getBrandList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/brand_list.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/brand_list.php");
        return jsonObjectRequest;
    }

    public static StringRequest getSpecList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/spec.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/spec.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCommentList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/spxqpl.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/spxqpl.php");
        return jsonObjectRequest;
    }

    public static StringRequest getAddShopcar(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/cart.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/cart.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCollectStatus(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/collectstate.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/collectstate.php");
        return jsonObjectRequest;
    }
    public static StringRequest getCarInfoList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/escxyl.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/escxyl.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCarInfoDetail(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/escxxq.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/escxxq.php");
        return jsonObjectRequest;
    }
    public static StringRequest getMyBonusList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/bonus.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/bonus.php");
        return jsonObjectRequest;
    }

    public static StringRequest getMyOrderList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/myorder.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/myorder.php");
        return jsonObjectRequest;
    }

    public static StringRequest getcommitCarInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/escxfb.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/escxfb.php");
        return jsonObjectRequest;
    }

    public static StringRequest getShopCarList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/cartyl.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/cartyl.php");
        return jsonObjectRequest;
    }

    public static StringRequest getDelete(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/delcart.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/delcart.php");
        return jsonObjectRequest;
    }

    public static StringRequest getEditShopCarNum(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/editcart.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/editcart.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCodeProduct(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/jfsp.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/jfsp.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCollectList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/collect.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/collect.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCommitOrderInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/confimorder.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/confimorder.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCommitOrder(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/order.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/order.php");
        return jsonObjectRequest;
    }

    public static StringRequest getHtmlContent(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/dy.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/dy.php");
        return jsonObjectRequest;
    }

    public static StringRequest getUserInfoEdit(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/userdata.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/userdata.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCommitUserInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/users.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/users.php");
        return jsonObjectRequest;
    }

    public static StringRequest getFeedback(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/feedback.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/feedback.php");
        return jsonObjectRequest;
    }

    public static StringRequest getVersion(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, "http://203.0.113.10:8181/365/appapi/update.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/update.php");
        return jsonObjectRequest;
    }

    public static StringRequest getMyRelease(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/release.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/release.php");
        return jsonObjectRequest;
    }

    public static StringRequest getloginOut(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/loginout.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/loginout.php");
        return jsonObjectRequest;
    }
    public static StringRequest getSign(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/sign.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/sign.php");
        return jsonObjectRequest;
    }

    public static StringRequest getEditPwd(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/xgmm.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/xgmm.php");
        return jsonObjectRequest;
    }

    public static StringRequest getInfoList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/information_centre.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/information_centre.php");
        return jsonObjectRequest;
    }

    public static StringRequest getChangeOrder(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/orderstate.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/orderstate.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCommitComment(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/evaluate.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/evaluate.php");
        return jsonObjectRequest;
    }
    public static StringRequest getShopList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/service_store.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/service_store.php");
        return jsonObjectRequest;
    }

    public static StringRequest getKeyWord(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/keywordsyl.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/keywordsyl.php");
        return jsonObjectRequest;
    }

    public static StringRequest getSearchList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/search_list.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/search_list.php");
        return jsonObjectRequest;
    }

    public static StringRequest getDeleteRelease(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/releasedata.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/releasedata.php");
        return jsonObjectRequest;
    }

    public static StringRequest getUserInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/member_center.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/member_center.php");
        return jsonObjectRequest;
    }

    public static StringRequest getCode(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/yzm.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/yzm.php");
        return jsonObjectRequest;
    }

    public static StringRequest getFindPwd(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/psw_recovery.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/psw_recovery.php");
        return jsonObjectRequest;
    }

    public static StringRequest getWXPrePay(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10:8181/365/appapi/prepay.php", listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag("http://203.0.113.10:8181/365/appapi/prepay.php");
        return jsonObjectRequest;
    }
}
