package com.zenbetra.eprofit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.zenbetra.standin.BackendServer;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the backend stand-in on the app's port, and the paused main looper. */
public final class TestSupport {

	private static BackendServer server;
	private static final ProxySelector ONLINE = ProxySelector.getDefault();

	private TestSupport() {
	}

	/** The backend stand-in on 127.0.0.1:8882 (the port the app's URLs name), started once. */
	public static synchronized BackendServer server() {
		if (server == null) {
			try {
				server = BackendServer.start(8882);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return server;
	}

	/** Runs steps with every request to the backend failing to connect, as with the network gone, until their failures are handled. */
	public static void offline(Runnable steps) {
		ProxySelector down = ProxySelector.of(new InetSocketAddress("127.0.0.1", 1));
		AtomicInteger routed = new AtomicInteger();
		ProxySelector.setDefault(new ProxySelector() {
			@Override
			public List<Proxy> select(URI uri) {
				if ("www.service.example".equals(uri.getHost())) {
					routed.incrementAndGet();
				}
				return down.select(uri);
			}

			@Override
			public void connectFailed(URI uri, SocketAddress address, IOException e) {
			}
		});
		try {
			steps.run();
			// a request asks for its route once a pool thread runs it, so the pool cannot look idle before that
			idleUntil(() -> routed.get() > 0);
			idleRequests();
		} finally {
			ProxySelector.setDefault(ONLINE);
		}
	}

	/** Runs the main looper, posted delays included, until cond holds; fails after 15 seconds. */
	public static void idleUntil(BooleanSupplier cond) {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not reached");
			}
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Runs the main looper until every request sent so far has come back and been handled. */
	public static void idleRequests() {
		ThreadPoolExecutor pool = ReflectionHelpers.getStaticField(HttpUtils.class, "EXECUTOR");
		idleUntil(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the shown TextViews (buttons included) under view, one per line. */
	public static String screenText(View view) {
		StringBuilder sb = new StringBuilder();
		collect(view, sb);
		return sb.toString();
	}

	private static void collect(View view, StringBuilder sb) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), sb);
			}
		}
	}

	/** The Button under view whose text is text, or null. */
	public static Button button(View view, String text) {
		if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button b = button(((ViewGroup) view).getChildAt(i), text);
				if (b != null) {
					return b;
				}
			}
		}
		return null;
	}
}
