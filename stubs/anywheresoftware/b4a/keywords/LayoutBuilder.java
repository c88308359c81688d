// Replacement of the generated code's runtime: loads a layout file (assets/<name>.bal, JSON) into a
// panel, binds its views to the module's fields, hooks up their events and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Scanner;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height, variantWidth = 320, variantHeight = 480;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw = new ConcreteViewWrapper();
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place, size and text by the screen's size against the layout variant's. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double screen = (width + height) / Common.Density, variant = variantWidth + variantHeight;
		double f = 1 + scaleRate * (screen / variant - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ConcreteViewWrapper w = v.vw;
			w.setLeft((int) (w.getLeft() * f));
			w.setTop((int) (w.getTop() * f));
			w.setWidth((int) (w.getWidth() * f));
			w.setHeight((int) (w.getHeight() * f));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(0, (float) (t.getTextSize() * f));
			}
		}
	}

	public static void loadLayout(String file, BA ba, ViewGroup parent, int parentWidth, int parentHeight) throws Exception {
		String name = file.toLowerCase(BA.cul);
		JSONObject json;
		// This stub reads assets/<name>.bal as JSON text. The library's .bal layout files are a
		// binary format decoded by its own LayoutBuilder.
		try (InputStream in = ba.context.getAssets().open(name + ".bal"); Scanner s = new Scanner(in, "UTF-8")) {
			json = new JSONObject(s.useDelimiter("\\A").next());
		}
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(json.getJSONArray("views"), ba, parent, views);
		// a panel that has no size yet gets the layout as the activity's size places it
		width = parentWidth > 0 ? parentWidth : Common.PerXToCurrent(100, ba);
		height = parentHeight > 0 ? parentHeight : Common.PerYToCurrent(100, ba);
		runScript(ba, name, views);
	}

	private static void addViews(JSONArray list, BA ba, ViewGroup parent, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		for (int i = 0; i < list.length(); i++) {
			JSONObject o = list.getJSONObject(i);
			String name = o.getString("name").toLowerCase(BA.cul);
			String type = o.getString("type");
			Class<?> cls = Class.forName(type.contains(".") ? type : "anywheresoftware.b4a.objects." + type);
			Object wrapper = cls.getDeclaredConstructor().newInstance();
			BALayout.LayoutParams lp = new BALayout.LayoutParams(dip(o, "left"), dip(o, "top"), dip(o, "width"), dip(o, "height"));
			View view;
			if (wrapper instanceof B4AClass) {
				PanelWrapper base = new PanelWrapper();
				base.Initialize(ba, "");
				view = base.getObject();
				parent.addView(view, lp);
				customView(wrapper, ba, name, base, o);
			} else {
				ViewWrapper<?> w = (ViewWrapper<?>) wrapper;
				w.Initialize(ba, o.optString("event", name));
				view = w.getObject();
				parent.addView(view, lp);
				setProperties(w, o);
			}
			view.setTag(o.optString("tag", ""));
			bind(ba, name, wrapper, view);
			ViewWrapperAndAnchor a = new ViewWrapperAndAnchor();
			a.vw.setObject(view);
			views.put(name, a);
			if (o.has("views"))
				addViews(o.getJSONArray("views"), ba, (ViewGroup) view, views);
		}
	}

	private static int dip(JSONObject o, String key) {
		return Common.DipToCurrent(o.optInt(key, 0));
	}

	private static void setProperties(ViewWrapper<?> w, JSONObject o) throws Exception {
		if (o.has("color"))
			w.setColor(Color.parseColor(o.getString("color")));
		if (o.has("image")) {
			if (w instanceof ImageViewWrapper)
				((ImageViewWrapper) w).setBitmap(bitmap(o, "image"));
			else
				w.SetBackgroundImage(bitmap(o, "image"));
		}
		// an image view's picture, given as its background, shows what SetBackgroundImage puts there later
		if (o.has("background"))
			w.SetBackgroundImage(bitmap(o, "background"));
		// a panel takes the taps on its own area, so they do not reach the views beneath it
		if (w instanceof PanelWrapper)
			w.getObject().setClickable(true);
		if (w instanceof TextViewWrapper) {
			TextViewWrapper<?> t = (TextViewWrapper<?>) w;
			t.setText(o.optString("text", ""));
			if (o.has("textSize"))
				t.setTextSize((float) o.getDouble("textSize"));
			if (o.has("textColor"))
				t.setTextColor(Color.parseColor(o.getString("textColor")));
		}
		if (o.optBoolean("multiLine") && w.getObject() instanceof TextView)
			((TextView) w.getObject()).setSingleLine(false);
		w.setVisible(o.optBoolean("visible", true));
		w.setEnabled(o.optBoolean("enabled", true));
	}

	private static android.graphics.Bitmap bitmap(JSONObject o, String key) throws Exception {
		return (android.graphics.Bitmap) Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(), o.getString(key)).getObject();
	}

	/** A class's custom view: Initialize(ba, module, eventName), then DesignerCreateView(base, label, props). */
	private static void customView(Object custom, BA ba, String name, PanelWrapper base, JSONObject o) throws Exception {
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity.getClass();
		custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, module, o.optString("event", name));
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		label.setText(o.optString("text", ""));
		Map props = new Map();
		props.Initialize();
		JSONObject p = o.optJSONObject("props");
		if (p != null)
			for (java.util.Iterator<String> it = p.keys(); it.hasNext();) {
				String k = it.next();
				props.Put(k, p.get(k));
			}
		custom.getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class).invoke(custom, base, label, props);
	}

	/** Puts the view into the module's field _name, if it has one. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void bind(BA ba, String name, Object wrapper, View view) throws Exception {
		Object module = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
		Field f;
		try {
			f = module.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (f.getType().isInstance(wrapper))
			f.set(module, wrapper);
		else if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
			AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(view);
			f.set(module, w);
		}
	}

	/** Runs designerscripts.LS_name: LS_general, then the variant (LS_WxH_n) that fits the screen. */
	private static void runScript(BA ba, String name, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
		Class<?> script;
		try {
			script = Class.forName(pkg + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		Method variant = null;
		variantWidth = 320;
		variantHeight = 480;
		for (Method m : script.getMethods()) {
			String[] p = m.getName().split("_");
			if (p.length != 3 || !p[1].contains("x"))
				continue;
			int w = Integer.parseInt(p[1].split("x")[0]), h = Integer.parseInt(p[1].split("x")[1]);
			if (variant == null || (w > h) == (width > height)) {
				variant = m;
				variantWidth = w;
				variantHeight = h;
			}
		}
		Object[] args = {views, width, height, Common.Density};
		Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
		general.invoke(null, args);
		if (variant != null)
			variant.invoke(null, args);
	}
}
