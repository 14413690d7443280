/*
 * Wraps android.util.Log so every message goes out under one fixed tag, prefixed with the caller's
 * class name, thread, file, line and method. tLog returns one cached logger per class name. Each
 * logging call then walks the current stack to find the first frame outside this class and Thread.
 */
package com.ho.com.ho.tool;

import android.util.Log;

import java.util.Hashtable;

public class HoLog {
	private static final int logLevel = Log.VERBOSE; // 日志记录的类型
	private static final boolean logFlag = true; // true 允许日志输出
	/**
	 * Cache of loggers, keyed by the name passed to tLog.
	 */
	private static Hashtable<String, HoLog> sLoggerTable = new Hashtable<String, HoLog>();
	private static final String fliter = "@Dev@"; // 过滤开关
	private static final String tag = "Auto365"; // 过滤TAG
	private String mClassName; // 类名
	/**
	 * Holds the logger most recently returned by tLog.
	 */
	private static HoLog tlog;

	private HoLog(String name) {
		mClassName = name;
	}

	public static HoLog tLog(String mClassName) {
		tlog = getLogger(mClassName);
		return tlog;
	}

	private static HoLog getLogger(String className) {
		HoLog classLogger = sLoggerTable.get(className);
		if (classLogger == null) {
			classLogger = new HoLog(className);
			sLoggerTable.put(className, classLogger);
		}
		return classLogger;
	}

	/**
	 * 获取打印信息所在方法名
	 * 
	 * @return
	 */
	private String getFunctionName() {
		String functionName = null;
		StackTraceElement[] sts = Thread.currentThread().getStackTrace();
		if (sts == null) {
			return functionName;
		}
		for (StackTraceElement st : sts) {
			if (st.isNativeMethod()) {
				continue;
			}

			if (st.getClassName().equals(Thread.class.getName())) {
				continue;
			}

			// Skips this logger's own frames, such as getFunctionName and the level methods, so
			// the first frame left is the caller's.
			if (st.getClassName().equals(this.getClass().getName())) {
				continue;
			}
			// Example result: MyClass[ main: Foo.java:42 onCreate ].
			functionName = mClassName + "[ " + Thread.currentThread().getName()
					+ ": " + st.getFileName() + ":" + st.getLineNumber() + " "
					+ st.getMethodName() + " ]";
			return functionName;
		}

		return functionName;
	}

	public void i(Object message) {
		String name = getFunctionName();
		if (name != null) {
			Log.i(tag, name + "－>" + message);
		} else {
			// When no caller frame is found, only the message is logged; a null message here
			// throws NullPointerException.
			Log.i(tag, message.toString());
		}
	}

	public void d(Object message) {
		String name = getFunctionName();
		if (name != null) {
			Log.d(tag, name + "－>" + message);
		} else {
			Log.d(tag, message.toString());
		}
	}

	public void v(Object message) {
		String name = getFunctionName();
		if (name != null) {
			Log.v(tag, name + "－>" + message);
		} else {
			Log.v(tag, message.toString());
		}
	}

	public void w(Object message) {
		String name = getFunctionName();
		if (name != null) {
			Log.w(tag, name + "－>" + message);
		} else {
			Log.w(tag, message.toString());
		}
	}

	public void e(Object message) {
		String name = getFunctionName();
		if (name != null) {
			Log.e(tag, name + "－>" + message);
		} else {
			Log.e(tag, message.toString());
		}
	}

	public void e(Exception ex) {
		// Logs the exception with its stack trace but without the caller prefix.
		Log.e(tag, "error", ex);
	}

	public void e(String log, Throwable tr) {
		String line = getFunctionName();

		Log.e(tag, "{Thread:" + Thread.currentThread().getName() + "}" + "["
				+ mClassName + line + ":] " + log + "\n", tr);
	}
}
