/*
 * Holds the server endpoint URLs the app calls, each built by appending a fixed path under /appapi
 * to one shared base. Every constant is a static final string computed when the class initializes,
 * so the base is fixed for the life of the process once this class loads, and setting the system
 * property afterwards changes nothing. The endpoints fall into groups: public lookups, user
 * accounts, goods, car models and orders, personal data, comments, shopping cart, search and image
 * upload.
 */
package com.ho.com.ho.tool;

/**
 * Used only through its static fields; it keeps no instance state.
 */
public class ApiConstants {

	/**
	 * System.getProperty returns the service.head property when it is set and otherwise the
	 * default base given here. All other constants are joined to this value by plain
	 * concatenation, and each appended path starts with a slash, so a base with a trailing slash
	 * would produce a double slash in every URL. For example, with the default base, API_LOGIN
	 * becomes that base followed by /appapi/login.php.
	 */
	public static final String SERVICE_HEAD = System.getProperty("service.head", "https://203.0.113.1:8181/365");

	/*更新地址*/
	public static final String API_MY_VERSION = SERVICE_HEAD+"/appapi/update.php";
	
	// 首页
	public static final String API_MAIN_PAGE = SERVICE_HEAD
			+ "/appapi/index.php";

	// 首页广告加载
	public static final String API_MAIN_PAGE_AD = SERVICE_HEAD
			+ "/appapi/indexs.php";

	// 公共接口-搜索列表
	public static final String API_KEY_WORD = SERVICE_HEAD
			+ "/appapi/keywordsyl.php";

	// 公共接口-验证码
	public static final String API_GET_CODE = SERVICE_HEAD
			+ "/appapi/yzm.php";

	// 公共接口-服务热线和关于我们
	public static final String API_HTML_CONTENT = SERVICE_HEAD
			+ "/appapi/dy.php";

	// 公共接口-服务门店列表
	public static final String API_SHOP_LIST = SERVICE_HEAD
			+ "/appapi/service_store.php";

	/* 用户相关 */
	// 登录
	public static final String API_LOGIN = SERVICE_HEAD
			+ "/appapi/login.php";
	// 注册
	public static final String API_REGIEST = SERVICE_HEAD
			+ "/appapi/reg.php";
	// 忘记密码 
	public static final String API_FIND_PWD = SERVICE_HEAD
			+ "/appapi/psw_recovery.php";


	/* 商品相关 */
	// 品牌
	public static final String API_BRAND_LIST = SERVICE_HEAD
			+ "/appapi/brand_list.php";
	// 商品分类列表
	public static final String API_PRODUCT_CATEGORY = SERVICE_HEAD
			+ "/appapi/spflyl.php";
	// 商品分类商品加载
	public static final String API_PRODUCT_LIST = SERVICE_HEAD
			+ "/appapi/category.php";
	// 商品详情
	public static final String API_PRODUCT_INFO = SERVICE_HEAD
			+ "/appapi/spxq.php";
	// 商品-规格加载
	public static final String API_PRODUCT_SPEC_LIST = SERVICE_HEAD
			+ "/appapi/spec.php";
	// 商品-立即换购
	public static final String API_CODE_PRODUCT = SERVICE_HEAD
			+ "/appapi/jfsp.php";
	// 商品-评价列表
	public static final String API_PRODUCT_COMMENT_LIST = SERVICE_HEAD
			+ "/appapi/spxqpl.php";

	/* 车型相关 */
	// 车型列表
	public static final String API_CAR_CATEGORY = SERVICE_HEAD
			+ "/appapi/cxflyl.php";
	// 车型-车型信息
	public static final String API_CARINFO_LIST = SERVICE_HEAD
			+ "/appapi/escxyl.php";
	// 车型-车型详情
	public static final String API_CARINFO_DETAIL = SERVICE_HEAD
			+ "/appapi/escxxq.php";
	// 车型-车型发布
	public static final String API_CARINFO_COMMIT = SERVICE_HEAD
			+ "/appapi/escxfb.php";
	//提交订单
	public static final String API_COMMITORDER = SERVICE_HEAD
			+ "/appapi/order.php";
	//微信支付
		public static final String API_WX_PREPAY = SERVICE_HEAD
				+ "/appapi/prepay.php";
	//提交订单信息
	public static final String API_COMMITORDER_INFO = SERVICE_HEAD
			+ "/appapi/confimorder.php";



	/* 我的相关 */
	// 签到
	public static final String API_MY_SIGN = SERVICE_HEAD+"/appapi/sign.php";
	
	// 登出
	public static final String API_MY_LOGIN_OUT = SERVICE_HEAD+"/appapi/loginout.php";

	// 反馈
	public static final String API_MY_FEEDBACK = SERVICE_HEAD
			+ "/appapi/feedback.php";
	// 信息中心列表
	public static final String API_MY_INFO_LIST = SERVICE_HEAD
			+ "/appapi/information_centre.php";

	// 红包列表
	public static final String API_MY_BONUS_LIST = SERVICE_HEAD
			+ "/appapi/bonus.php";

	// 收藏
	public static final String API_MY_COLLECT_LIST = SERVICE_HEAD
			+ "/appapi/collect.php";
	// 收藏状态
	public static final String API_COLLECT_STATUS = SERVICE_HEAD
			+ "/appapi/collectstate.php";

	// 我的获取用户信息
	public static final String API_GET_USER_INFO = SERVICE_HEAD
			+ "/appapi/member_center.php";

	// 我的修改密码
	public static final String API_MY_EDIT_PWD = SERVICE_HEAD
			+ "/appapi/xgmm.php";

	// 我的修改用户信息
	public static final String API_MY_EDIT_USERINFO = SERVICE_HEAD
			+ "/appapi/users.php";
	// 获取用户的修改信息
	public static final String API_MY_GET_EDIT_USERINFO = SERVICE_HEAD
			+ "/appapi/userdata.php";

	// 我的订单列表
	public static final String API_MY_ORDER_LIST = SERVICE_HEAD
			+ "/appapi/myorder.php";
	
	// 我的订单状态修改
	public static final String API_ORDER_STATUS_CHANGE = SERVICE_HEAD
			+ "/appapi/orderstate.php";

	//发布列表
	public static final String API_MY_RELEASE_LIST = SERVICE_HEAD
			+ "/appapi/release.php";
		
		//删除发布列表
	public static final String API_DELETE_RELEASE = SERVICE_HEAD
				+ "/appapi/releasedata.php";
			
	/* 评论相关 */
		// 评论
	public static final String API_MY_COMMIT_COMMENT = SERVICE_HEAD
			+ "/appapi/evaluate.php";

	 /**************************购物车**********************************/
	 //添加
	public static final String API_ADDSHOPCAR = SERVICE_HEAD
				+ "/appapi/cart.php";
	
	//购物车列表
	public static final String API_SHOPCAR_LIST = SERVICE_HEAD
			+ "/appapi/cartyl.php";
	
	//修改购物车
	public static final String API_EDIT_SHOPCAR = SERVICE_HEAD
			+ "/appapi/editcart.php";
	
	//删除购物车
	public static final String API_DELETE_SHOPCAR = SERVICE_HEAD
			+ "/appapi/delcart.php";
	
	//搜素列表
	public static final String API_SEARCH = SERVICE_HEAD
			+ "/appapi/search_list.php";
	
	//上传图片
	public static final String API_UPDATE_PIC = SERVICE_HEAD
			+ "/appapi/upload.php";

}
