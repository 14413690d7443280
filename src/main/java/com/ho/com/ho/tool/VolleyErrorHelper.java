/*
 * Turns a Volley request error into a user-facing message from the app's string resources.
 * getMessage checks for a timeout first, then server and auth failures, then network failures.
 * Anything else, including objects that are not Volley errors, falls back to a generic message.
 */
package com.ho.com.ho.tool;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.ho.auto365.R;

public class VolleyErrorHelper {


	/**
	 * get translator message
	 * @param error
	 * @param context
	 * @return
	 */
	public static String getMessage (Object error, Context context) {
		if (error instanceof TimeoutError) {
			return context.getResources ().getString(R.string.request_time_out);
			
		}
		else if (isServerProblem(error))
		{
			return handleServerError(error, context);
		}
		else if (isNetworkProblem(error))
		{
			return context.getResources().getString (R.string.no_internet);
			
		}
		return context.getResources().getString (R.string.generic_error);
	}
	
	
	/**
	 * is net work problem
	 * @param error
	 * @return
	 */
	private static boolean isNetworkProblem ( Object error ) {
		return ( error instanceof NetworkError )
				|| ( error instanceof NoConnectionError )
				;
	}
	
	/**
	 * is server problem
	 * @param error
	 * @return
	 */
	private static boolean isServerProblem ( Object error ) {
		return ( error instanceof ServerError )
				|| ( error instanceof AuthFailureError )
				;
	}
	
	/**
	 * to Handle server 
	 * @param err
	 * @param context
	 * @return
	 */
	private static String handleServerError ( Object err, Context context ) {
		// The cast holds because this runs only after isServerProblem matched one of two Volley
		// error subclasses.
		VolleyError error = ( VolleyError ) err;
		NetworkResponse response = error.networkResponse;
		String result = "";
		if ( response != null ) {
			// Known codes map to resource strings; any other code is returned as its number, so a
			// status of 500 gives the text 500.
			switch ( response.statusCode ) {
				case 404:
					result = context.getResources ( ) .getString ( R.string.error_404 ) ;
					break;
				case 422:
					result = context.getResources ( ) .getString ( R.string.error_422 ) ;
					break;
				case 401:
					result = context.getResources ( ) .getString ( R.string.error_401 ) ;
					break;
				default:
					result = String.valueOf ( response.statusCode ) ;
					break;
			}
		}else {
			// An error that carries no response gives the generic message.
			result = context.getResources ( ) .getString ( R.string.generic_error ) ;
		}
		return result;
	}

}
