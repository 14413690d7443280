/*
 * Builds Volley HTTP requests for the app's server endpoints but never sends them. Each static
 * method returns a new JsonObjectRequest or StringRequest aimed at one fixed ApiConstants URL,
 * wired to the caller's success and error listeners and tagged with that same URL. The caller must
 * add the result to a RequestQueue before anything goes over the network, and can later cancel all
 * pending requests for one endpoint by passing that URL to cancelAll. Four methods build JSON GETs
 * with no body. All the other builders pass a caller-supplied map to Volley through an anonymous
 * getParams override, and Volley form-encodes that map as the body of the POST requests.
 */
package com.ho.com.ho.tool;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONObject;

/**
 * Holds no instance state and every member is static, so no setup is needed. Each call returns a
 * fresh request that the caller owns until it is added to a queue.
 */
public class VolleyRequestQueue {

    /**
     * 初始化激活码请求
     */
    public static final String ACTIVATE_SERIAL_URL_TAG = "ACTIVATE_SERIAL_URL_TAG";
    /**
     * 初始化token请求
     */
    public static final String INIT_TOKEN_URL_TAG = "INIT_TOKEN_URL_TAG";
    /**
     * Nothing is sent until the caller passes the result to RequestQueue.add. The success listener
     * then receives the parsed JSONObject on the main thread.
     */
    public static JsonObjectRequest getMainpage(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        // The null third argument means the request has no body. If the reply is not valid JSON,
        // Volley reports a ParseError to errorListener instead of calling listener.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, ApiConstants.API_MAIN_PAGE,null,listener,errorListener);
        // Tagging with the URL itself lets a screen call cancelAll(ApiConstants.API_MAIN_PAGE) and
        // drop every pending main-page request, including duplicates from repeated calls, because
        // they all share this tag.
        jsonObjectRequest.setTag(ApiConstants.API_MAIN_PAGE);
        return jsonObjectRequest;
    }

    /**
     * Same shape as getMainpage but for the advert URL. The two requests carry different tags, so
     * cancelling one endpoint leaves the other running.
     */
    public static JsonObjectRequest getMainpageAd(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, ApiConstants.API_MAIN_PAGE_AD,null,listener,errorListener);
        jsonObjectRequest.setTag(ApiConstants.API_MAIN_PAGE_AD);
        return jsonObjectRequest;
    }

    /**
     * carid is appended as a cat_id query value exactly as given. For example, carid "12" produces
     * API_CAR_CATEGORY followed by ?cat_id=12, and a null carid becomes the text cat_id=null by
     * Java string concatenation.
     */
    public static JsonObjectRequest getCarCategory(String carid,Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        // This constructor takes no method argument. Volley chooses GET because the JSON body is
        // null, and it would choose POST only if a body object were passed.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(ApiConstants.API_CAR_CATEGORY+"?cat_id="+carid,null,listener,errorListener);
        // The tag is the base URL without the query string, so one cancelAll on it cancels pending
        // car-category requests for every cat_id at once.
        jsonObjectRequest.setTag(ApiConstants.API_CAR_CATEGORY);
        return jsonObjectRequest;
    }

    /**
     * Posts the caller's map as form fields to the register URL and hands the raw response text to
     * listener. Parsing that text is left to the caller.
     */
    public static StringRequest regiest(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        // Only the reference is kept, not a copy. Entries the caller adds or changes after this
        // call, but before the queue builds the body, still end up in what is sent.
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_REGIEST, listener,errorListener){
            // StringRequest gets its POST body by overriding getParams. Volley's default getBody
            // encodes the returned pairs as application/x-www-form-urlencoded text in UTF-8.
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this on a network thread when it builds the body. A null or empty
                // map produces no body at all rather than an error.
                return mapPost;
            }
        };
        // Once cancelAll(ApiConstants.API_REGIEST) cancels this request, Volley delivers its
        // response to neither listener, so a screen that is closing can cancel without guarding
        // its callbacks.
        jsonObjectRequest.setTag(ApiConstants.API_REGIEST);
        return jsonObjectRequest;
    }

    /**
     * Login follows the same form-post pattern as regiest. Only the URL and the tag differ, so
     * every key the server expects has to come from the map.
     */
    public static StringRequest login(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_LOGIN, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                // The anonymous subclass keeps mapPost reachable for as long as the request lives.
                // If the library retries the request, it builds the body again from this same map.
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_LOGIN);
        return jsonObjectRequest;
    }

    /**
     * Plain JSON GET with no parameters. A reply that cannot be parsed as a JSONObject reaches
     * errorListener, not listener.
     */
    public static JsonObjectRequest getProductCatery(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,ApiConstants.API_PRODUCT_CATEGORY,null,listener,errorListener);
        jsonObjectRequest.setTag(ApiConstants.API_PRODUCT_CATEGORY);
        return jsonObjectRequest;
    }

    /**
     * The URL is fixed, so any paging or filter values for the product list have to travel in the
     * map.
     */
    public static StringRequest getProductList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_PRODUCT_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        // The tag equals the URL, so cancelAll(ApiConstants.API_PRODUCT_LIST) drops any list
        // request still waiting, which keeps a slow earlier page from arriving after a newer one
        // is requested.
        jsonObjectRequest.setTag(ApiConstants.API_PRODUCT_LIST);
        return jsonObjectRequest;
    }

    /**
     * No retry policy or timeout is set here or anywhere in this class, so the library's default
     * policy applies to this POST as to every request built here.
     */
    public static StringRequest getProductInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_PRODUCT_INFO, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_PRODUCT_INFO);
        return jsonObjectRequest;
    }

    /**
     * Form-post to the brand list URL. The listener gets the body as a String, decoded using the
     * charset named in the response headers.
     */
    public static StringRequest getBrandList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_BRAND_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_BRAND_LIST);
        return jsonObjectRequest;
    }

    /**
     * Same form-post pattern for the spec list URL. The caller's map alone decides which product
     * the specs are for.
     */
    public static StringRequest getSpecList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_PRODUCT_SPEC_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_PRODUCT_SPEC_LIST);
        return jsonObjectRequest;
    }

    /**
     * Comment lists are posted with the caller's map. The raw reply text goes to listener, and
     * network or HTTP failures go to errorListener.
     */
    public static StringRequest getCommentList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_PRODUCT_COMMENT_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_PRODUCT_COMMENT_LIST);
        return jsonObjectRequest;
    }

    /**
     * Adding to the cart is a write. Because the default retry policy may resend a POST after a
     * timeout, the server can receive the same map more than once.
     */
    public static StringRequest getAddShopcar(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_ADDSHOPCAR, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_ADDSHOPCAR);
        return jsonObjectRequest;
    }

    /**
     * Collect status uses the same builder pattern. Its tag is separate from the collect-list tag,
     * API_MY_COLLECT_LIST, so each can be cancelled without touching the other.
     */
    public static StringRequest getCollectStatus(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_COLLECT_STATUS, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_COLLECT_STATUS);
        return jsonObjectRequest;
    }
    /**
     * Car info list posts the caller's map unchanged. Any paging keys in it are sent exactly as
     * supplied.
     */
    public static StringRequest getCarInfoList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_CARINFO_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_CARINFO_LIST);
        return jsonObjectRequest;
    }

    /**
     * Detail requests share a single tag. Two calls with different maps give two requests that one
     * cancelAll(ApiConstants.API_CARINFO_DETAIL) removes together.
     */
    public static StringRequest getCarInfoDetail(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_CARINFO_DETAIL, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_CARINFO_DETAIL);
        return jsonObjectRequest;
    }
    /**
     * Bonus list form-post. The body comes from the map and nothing else, so keys that identify
     * the user must already be in it.
     */
    public static StringRequest getMyBonusList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_BONUS_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_BONUS_LIST);
        return jsonObjectRequest;
    }

    /**
     * Order list form-post. The response text is passed to listener without being parsed.
     */
    public static StringRequest getMyOrderList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_ORDER_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_ORDER_LIST);
        return jsonObjectRequest;
    }

    /**
     * Submits car info as form fields. Since the map is read only when the body is built, mutating
     * it after queueing changes what gets submitted.
     */
    public static StringRequest getcommitCarInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_CARINFO_COMMIT, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_CARINFO_COMMIT);
        return jsonObjectRequest;
    }

    /**
     * Cart list form-post with the same tag-by-URL scheme as the other cart calls. The cart calls
     * each use their own URL, so their tags stay distinct.
     */
    public static StringRequest getShopCarList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_SHOPCAR_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_SHOPCAR_LIST);
        return jsonObjectRequest;
    }

    /**
     * Deletes cart entries named in the map. The request is inert until it is queued, and a
     * cancelAll made before dispatch means the delete is never sent.
     */
    public static StringRequest getDelete(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_DELETE_SHOPCAR, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_DELETE_SHOPCAR);
        return jsonObjectRequest;
    }

    /**
     * Edits a cart quantity. A second call before the first completes creates an independent
     * request, and the two replies may reach their listeners in either order.
     */
    public static StringRequest getEditShopCarNum(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_EDIT_SHOPCAR, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        // Tagging by URL lets a caller cancel an earlier pending quantity edit before queueing a
        // newer one.
        jsonObjectRequest.setTag(ApiConstants.API_EDIT_SHOPCAR);
        return jsonObjectRequest;
    }

    /**
     * Form-post to the code-product URL. Its result handling matches the other String builders.
     */
    public static StringRequest getCodeProduct(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_CODE_PRODUCT, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_CODE_PRODUCT);
        return jsonObjectRequest;
    }

    /**
     * Collect list form-post. Its listener receives the raw body text.
     */
    public static StringRequest getCollectList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_COLLECT_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_COLLECT_LIST);
        return jsonObjectRequest;
    }

    /**
     * Posts to API_COMMITORDER_INFO. That URL differs from the one used by getCommitOrder, so the
     * two tags cancel independently.
     */
    public static StringRequest getCommitOrderInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_COMMITORDER_INFO, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_COMMITORDER_INFO);
        return jsonObjectRequest;
    }

    /**
     * Order submission is a write, so the same default-retry caveat as getAddShopcar applies: a
     * timed-out POST may be resent with the same map.
     */
    public static StringRequest getCommitOrder(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_COMMITORDER, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_COMMITORDER);
        return jsonObjectRequest;
    }

    /**
     * Fetches HTML content by form-post. The listener receives the markup as a plain String, ready
     * to load into a view.
     */
    public static StringRequest getHtmlContent(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_HTML_CONTENT, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_HTML_CONTENT);
        return jsonObjectRequest;
    }

    /**
     * Targets API_MY_GET_EDIT_USERINFO. getCommitUserInfo, just below, posts to
     * API_MY_EDIT_USERINFO, which is a separate URL with a separate tag.
     */
    public static StringRequest getUserInfoEdit(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_GET_EDIT_USERINFO, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_GET_EDIT_USERINFO);
        return jsonObjectRequest;
    }

    /**
     * Sends edited user info as form fields taken from the caller's map.
     */
    public static StringRequest getCommitUserInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_EDIT_USERINFO, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_EDIT_USERINFO);
        return jsonObjectRequest;
    }

    /**
     * Feedback form-post. An empty map still produces a valid request with no body.
     */
    public static StringRequest getFeedback(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_FEEDBACK, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_FEEDBACK);
        return jsonObjectRequest;
    }

    /**
     * The only StringRequest in this class built with GET. Like the POST builders, it still
     * overrides getParams with the caller's map.
     */
    public static StringRequest getVersion(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, ApiConstants.API_MY_VERSION, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_VERSION);
        return jsonObjectRequest;
    }

    /**
     * Release list form-post. The raw reply text goes to listener.
     */
    public static StringRequest getMyRelease(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_RELEASE_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_RELEASE_LIST);
        return jsonObjectRequest;
    }

    /**
     * Logout form-post. Any session value the server needs has to be supplied in the map.
     */
    public static StringRequest getloginOut(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_LOGIN_OUT, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_LOGIN_OUT);
        return jsonObjectRequest;
    }
    /**
     * Sign form-post using the same builder pattern and tag scheme.
     */
    public static StringRequest getSign(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_SIGN, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_SIGN);
        return jsonObjectRequest;
    }

    /**
     * Password change form-post. The map is form-encoded in UTF-8 and sent as the request body.
     */
    public static StringRequest getEditPwd(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_EDIT_PWD, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_EDIT_PWD);
        return jsonObjectRequest;
    }

    /**
     * Info list form-post. The URL and the tag are both API_MY_INFO_LIST.
     */
    public static StringRequest getInfoList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_INFO_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_INFO_LIST);
        return jsonObjectRequest;
    }

    /**
     * Order status change form-post. The map alone decides which order is affected and what change
     * is made.
     */
    public static StringRequest getChangeOrder(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_ORDER_STATUS_CHANGE, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_ORDER_STATUS_CHANGE);
        return jsonObjectRequest;
    }

    /**
     * Submits a comment as form fields. The caller's listener gets the server's reply text.
     */
    public static StringRequest getCommitComment(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_MY_COMMIT_COMMENT, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_MY_COMMIT_COMMENT);
        return jsonObjectRequest;
    }
    /**
     * Shop list form-post with the standard tag-by-URL cancellation.
     */
    public static StringRequest getShopList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_SHOP_LIST, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_SHOP_LIST);
        return jsonObjectRequest;
    }

    /**
     * Keyword request form-post. Cancelling by API_KEY_WORD drops any older keyword lookups still
     * pending.
     */
    public static StringRequest getKeyWord(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_KEY_WORD, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_KEY_WORD);
        return jsonObjectRequest;
    }

    /**
     * Search form-post. Its tag, API_SEARCH, differs from API_KEY_WORD, so cancelling search
     * results does not cancel keyword lookups.
     */
    public static StringRequest getSearchList(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_SEARCH, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_SEARCH);
        return jsonObjectRequest;
    }

    /**
     * Deletes a release entry named in the map. Once it is dispatched, cancelling only stops
     * delivery of the reply to the listeners.
     */
    public static StringRequest getDeleteRelease(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_DELETE_RELEASE, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_DELETE_RELEASE);
        return jsonObjectRequest;
    }

    /**
     * Fetches user info by form-post with the caller's map.
     */
    public static StringRequest getUserInfo(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_GET_USER_INFO, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_GET_USER_INFO);
        return jsonObjectRequest;
    }

    /**
     * Requests a code by form-post. Each call builds a new request, so repeated taps queue
     * repeated sends unless earlier ones are cancelled by tag.
     */
    public static StringRequest getCode(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_GET_CODE, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_GET_CODE);
        return jsonObjectRequest;
    }

    /**
     * Password recovery form-post. It typically follows getCode, but this class does not enforce
     * any call order.
     */
    public static StringRequest getFindPwd(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_FIND_PWD, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_FIND_PWD);
        return jsonObjectRequest;
    }

    /**
     * Posts the map to the prepay URL and hands back the raw response text. Turning that text into
     * payment parameters is left to the listener.
     */
    public static StringRequest getWXPrePay(final Map<String, String> map, Response.Listener<String> listener, Response.ErrorListener errorListener){
        final  Map<String, String> mapPost = map;
        StringRequest jsonObjectRequest = new StringRequest(Request.Method.POST, ApiConstants.API_WX_PREPAY, listener,errorListener){
            @Override
            protected Map<String, String> getParams() {
                return mapPost;
            }
        };
        jsonObjectRequest.setTag(ApiConstants.API_WX_PREPAY);
        return jsonObjectRequest;
    }
}
