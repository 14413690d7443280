/*
 * Converts server JSON strings into the app's beans and arrays, using org.json to walk the
 * structure and Gson to map each object. Every method catches all exceptions itself and signals
 * failure through its return value: a partly filled bean, an empty string or null. getListByJson
 * and the two car-category methods parse each array element on its own through getObjectByJson.
 */
package com.ho.com.ho.tool;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ho.Bean.CarBean;
import com.ho.Bean.CarCategoryBean;
import com.ho.Bean.HResultBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class HJsonHelp {

	public static HResultBean getResult(String result) {
		HResultBean resultBean = new HResultBean();
		try {
			JSONObject obj = new JSONObject(result);
			// Fields are filled in order, so if a later key is missing or has the wrong type, the
			// earlier fields stay set and the rest keep their defaults.
			resultBean.success = obj.getString("success");
			resultBean.resultMessage = obj
					.getString("resultMessage");
			resultBean.resultCode = obj.getInt("resultCode");
			// getString returns a nested object or array as its JSON text, which the other parsers
			// here can take as input.
			resultBean.data = obj.getString("data");

		} catch (Exception e) {
		}
		return resultBean;
	}
	
	public static String getSignPoints(String data) {
		String points = "";
		try {
			JSONObject obj = new JSONObject(data);
			points = obj.getString("points");
		} catch (Exception e) {
		}
		return points;
	}

	/**
	 * gson 将Json字符串转化成对应的Bean
	 * 
	 * @param pData
	 * @param pClass
	 * @return
	 */
	public static <T> Object getObjectByJson(String pData, Class<T> pClass) {
		Object msg = new Object();
		try {
			Gson gson = new Gson();
			msg = gson.fromJson(pData, pClass);
		} catch (Exception e) {
			// Any Gson error gives null; a null input string also makes Gson return null.
			msg = null;
		}
		return msg;
	}

	/**
	 * 将Json数组中每项的keyword转化成对应的String[]
	 * 
	 * @param pData
	 * @return
	 */
	public static String[] getArrByJson(String pData) {
		String[] arrTemp = null;
		try {
			JSONArray jsonarray = new JSONArray(pData);
			arrTemp = new String[jsonarray.length()];
			for (int i = 0; i < jsonarray.length(); i++) {
				String data = jsonarray.getString(i);
				// optString gives an empty string for an element that has no keyword.
				arrTemp[i] = new JSONObject(data).optString("keyword");
			}

		} catch (Exception e) {

		}
		return arrTemp;
	}
	
	
	/**
	 * gson 将Json数组转化成对应Bean的ArrayList
	 * 
	 * @param pData
	 * @param pClass
	 * @return
	 */
	public static <T , E > ArrayList<E> getListByJson(String pData, Class<T> pClass) {
		ArrayList<E> msg  = new ArrayList<E>();
		try {
			JSONArray jsonarray = new JSONArray(pData);
			 for (int i = 0; i < jsonarray.length(); i++) {
					String data = jsonarray.getString(i);
					Object item = getObjectByJson(data, pClass);
					// A malformed element becomes a null entry, because getObjectByJson returns
					// null instead of throwing; only a malformed array makes the whole result
					// null.
					msg.add((E) item) ;
				 }
		} catch (Exception e) {
			msg = null;
		}
		return msg;
	}
	
	public static  ArrayList<CarBean> getListCategory(String pData ) {
		CharacterParser characterParser  =CharacterParser.getInstance() ;
		ArrayList<CarBean> msg  = new ArrayList<CarBean>();
		try {
			JSONArray jsonarray = new JSONArray(pData);
			 for (int i = 0; i < jsonarray.length(); i++) {
					String data = jsonarray.getString(i);
					CarBean car = (CarBean) getObjectByJson(data, CarBean.class); 
					// If an element fails to map, car is null and this read throws, so the whole
					// result becomes null.
					if (TextUtils.isEmpty(car.cat_name)) {
						car.mSortLetters = "#";
					} else {
						String sortString = characterParser.getSelling(
								car.cat_name).substring(0, 1).toUpperCase();

						// Example: a converted name starting with b gives B; one starting with a
						// digit or a symbol gives #.
						if (sortString.matches("[A-Z]")) {
							car.mSortLetters = sortString.toUpperCase();
						} else {
							car.mSortLetters = "#";
						}
					}
					 
					 
					msg.add(car) ;
				 }
		} catch (Exception e) {
			msg = null;
		}
		return msg;
	}
	
	public static  CarCategoryBean getCarCategory(String pdata ) {
		HashMap <String ,CarBean> mMap = new HashMap<String, CarBean>() ;
		CarCategoryBean bean  ;
		try {
			JSONArray jsonarray = new JSONArray(pdata);
			String[] mNameArr = new String[jsonarray.length()];
			for (int i = 0; i < jsonarray.length(); i++) {
				String data = jsonarray.getString(i);
				CarBean car = (CarBean) getObjectByJson(data, CarBean.class);
				 // With duplicate names, the map keeps the last bean, while the name array still
				 // lists every occurrence.
				 mMap.put(car.cat_name, car) ;
				 mNameArr[i] =car.cat_name ;
			}
			bean = new CarCategoryBean() ;
			bean.mCarmap = mMap ;
			bean.namearr = mNameArr ;
		} catch (Exception e) {
			bean = null;
		}
		return bean;

	}
	

}
