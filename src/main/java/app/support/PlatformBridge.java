/*
 * Groups static helpers whose bodies are native with abstract instance methods that subclasses
 * must supply, alongside public static fields. The static initializer runs
 * NativeLoader.classesInit0(32) on first use of the class, so it always precedes any call into
 * these static methods. This class itself never reads or writes its static fields.
 */
package app.support;

import B.g;

import android.content.Context;
import android.net.Uri;
import android.text.InputFilter;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import k.Y_2;

import o3.h;

import org.json.JSONObject;

import tv.NativeLoader;

public abstract class PlatformBridge {
	/**
	 * Public, mutable and static, so any class can read or replace these values. Nothing here
	 * initializes them, so they start as null or zero.
	 */
	public static Context appContext;
	public static Boolean cachedFlag;
	public static long startTime;
	public static Method reflectedMethod;

	static {
		// Java runs this once, before the first static call or field access. If it throws, the
		// class stays unusable for the rest of the process.
		NativeLoader.classesInit0(32);
	}

	/**
	 * Each static helper below is declared native with no Java body, so changing a name or
	 * signature here must be matched on the native side.
	 */
	public static native H.d_2 B(Y_2 textView);

	public static native int C(int[] array, int value, int from, int to);

	public static native boolean D();

	public static native boolean F(Uri uri);

	public static native h I(h value);

	public static native int L(long value);

	public static native void O(TextView textView, int value);

	public static native void P(TextView textView, int value);

	public static native void Q(TextView textView, int value);

	public static native int[] S(Collection values);

	public static final native long T(int value, l5.c_2 unit);

	public static native Integer U(String text);

	public static native ActionMode.Callback V(ActionMode.Callback callback);

	public static native ActionMode.Callback X(ActionMode.Callback callback, TextView textView);

	public static final native void a(z5.a_2 first, z5.b_2 second, String text);

	public static native String b(String text);

	public static native List c(int... values);

	public static native void f(int first, int second, int third);

	public static native int g(long value);

	public static final native void h(Closeable closeable, Throwable cause);

	public static native float[] i(float[] values, int count);

	public static native g[] j(String text);

	public static native g[] k(g[] items);

	public static native String l(String text);

	public static final native String m(long value);

	public static native int n(byte[] data);

	public static native String o(String text);

	public static native String p(String text, String target, String replacement);

	public static native String q(String text);

	public static native String qq(String text);

	public static native String r(JSONObject json);

	public static native String rr(JSONObject json);

	public static native JSONObject t(int value);

	/**
	 * A concrete subclass must implement every abstract method below before it can be
	 * instantiated.
	 */
	public abstract int A();

	public abstract boolean E(float value);

	public abstract boolean G(View view);

	public abstract boolean H(float first, float second);

	public abstract void J(Throwable error);

	public abstract void K(B4.EntrySummary value);

	public abstract void M(boolean enabled);

	public abstract void N(boolean enabled);

	public abstract boolean R(View view, float value);

	public abstract void W(ViewGroup.MarginLayoutParams params, int first, int second);

	public abstract int d(ViewGroup.MarginLayoutParams params);

	public abstract float e(int value);

	public abstract int s();

	public abstract InputFilter[] u(InputFilter[] filters);

	public abstract int v();

	public abstract int w();

	public abstract int x();

	public abstract int y(View view);

	public abstract int z(CoordinatorLayout layout);
}
