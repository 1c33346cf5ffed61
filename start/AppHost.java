// The host for `start/run.sh`: Robolectric plays Android. It starts the manifest's application and
// launcher activity, then reads typed commands (stdin, or the file in -Dstart.script) one a line and
// prints the screen after each. Not part of the app and not a test.
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.test.core.app.ApplicationProvider;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    /**
     * Open activities, newest at the head: launch pushes, top peeks, and settle removes those that
     * are finishing. Every entry but the head has been paused and stopped.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Descriptions of the activity intents started since the last screen print; show prints and
     * then clears them.
     */
    private final List<String> started = new ArrayList<>();
    /**
     * The toast printed last, so a toast that is still the latest is not printed again.
     */
    private Object lastToast;

    public static void main(String[] args) throws Exception {
        // The API server runs in this process, and its URL is put in the api.base.url property
        // before the test run starts.
        stubs.server.ApiServer server = stubs.server.ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        System.out.println("stand-in API server at " + server.baseUrl());
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("[the app exited]")));
        // Running this class through JUnit lets the Robolectric runner set up the Android
        // environment for run(). The exit code is 0 only if that test succeeded, and the hook
        // prints its line on this exit.
        System.exit(JUnitCore.runClasses(AppHost.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String script = System.getProperty("start.script");
        BufferedReader in = new BufferedReader(script == null || script.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(script));
        launchApp();
        settle(40);
        show();
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // A trailing comment after whitespace is cut, so 'tap ok  # confirm' becomes 'tap ok'.
            // Type lines keep it, since the typed text may hold a #.
            if (!line.startsWith("type ")) line = line.replaceFirst("\\s+#.*", "");
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                // Only quit returns false and ends the session; a failing command is printed with
                // a leading ! and the script goes on.
                if (!command(line)) break;
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            // Each round idles the looper for 25 ms of clock time and sleeps 25 ms. A command gets
            // 40 rounds, 1 s of looper time, and idle gets 120 rounds, 3 s.
            settle(line.startsWith("idle") ? 120 : 40);
            show();
        }
    }

    private boolean command(String line) throws Exception {
        // The line splits into at most three parts, so the text of type keeps its spaces: 'type
        // et_name a b' gives the id et_name and the text 'a b'.
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "show": return true;
            case "quit": return false;
            case "idle": return true;
            // tap takes the whole rest of the line as its key, so a text with spaces can be
            // tapped, whereas tab uses only the second word.
            case "tap": tap(line.substring(4).trim()); return true;
            case "tab": clickable(find(w[1])).performClick(); return true;
            case "type": ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : ""); return true;
            case "back": back(); return true;
            case "install": install(w[1], w.length > 2 ? w[2] : w[1]); return true;
            case "allow": case "deny": answerPermissions(w[0].equals("allow")); return true;
            case "reopen": reopen(); return true;
            case "AndroidAliPay.androidPay": js(line.substring(w[0].length()).trim()); return true;
            default: System.out.println("? commands: show, tap <id|text>, type <id> <text>, back, tab <title>,"
                    + " install <package> [label], allow, deny, reopen, AndroidAliPay.androidPay <json>, idle, quit");
                return true;
        }
    }

    private void launchApp() throws Exception {
        launch(Intent.makeMainActivity(new android.content.ComponentName(
                ApplicationProvider.getApplicationContext(), "com.soltelor.three.activity.LaunchActivityHG")));
    }

    /** Reopens the app as a user does: every open activity finishes, the launcher starts; storage is kept. */
    private void reopen() throws Exception {
        // The deque iterates from the head, so the top activity, the only resumed one, is paused
        // and stopped before it is destroyed; the rest were stopped when they were covered.
        for (ActivityController<? extends Activity> c : stack) {
            c.get().finish();
            if (c == stack.peek()) c.pause().stop();
            c.destroy();
        }
        stack.clear();
        launchApp();
    }

    /** Answers the pending permission request as the user does on the system's dialog. */
    private void answerPermissions(boolean allow) {
        Activity a = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest r = Shadows.shadowOf(a).getLastRequestedPermission();
        if (r == null) throw new IllegalStateException("no permission request on screen");
        int[] results = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the application's shadow as well makes the app's later permission checks
        // succeed, not only this callback.
        if (allow) Shadows.shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    private Activity top() { return stack.isEmpty() ? null : stack.peek().get(); }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(cls, intent).setup());
    }

    /** Lets the main looper and background work run, starts requested activities, drops finished ones. */
    private void settle(int rounds) throws Exception {
        for (int i = 0; i < rounds; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Intent next;
            // Every started intent is recorded, but only explicit ones with a component are
            // launched; an implicit one, such as a VIEW action, is just listed.
            while ((next = Shadows.shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                    .getNextStartedActivity()) != null) {
                started.add(describe(next));
                if (next.getComponent() != null) launch(next);
            }
            // before is read after the new launches, so an activity launched this round is not
            // treated as revealed.
            Activity before = top();
            for (java.util.Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (!c.get().isFinishing()) continue;
                // Only the activity that was on top is resumed, so only it needs pause and stop
                // before destroy.
                if (c.get() == before) c.pause().stop();
                c.destroy();
                it.remove();
            }
            // When the top activity finished, the one now exposed is restarted and resumed: with B
            // over A and B finishing, B is destroyed and A resumes.
            if (top() != before && top() != null) stack.peek().restart().resume();
            // The real sleep gives background threads wall time between looper rounds.
            Thread.sleep(25);
        }
    }

    private static String describe(Intent i) {
        return i.getComponent() != null ? i.getComponent().getShortClassName()
                : i.getAction() + (i.getData() != null ? " " + i.getData() : "")
                + (i.getCategories() != null ? " " + i.getCategories() : "");
    }

    /**
     * Index 0 is the top activity's window and the later entries are its shown dialogs. show
     * labels those as dialogs, find searches them from the last, and back sends its key to the
     * last.
     */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity a = top();
        if (a == null) return roots;
        roots.add(a.getWindow().getDecorView());
        if (a instanceof FragmentActivity) collectDialogs(((FragmentActivity) a).getSupportFragmentManager(), roots);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getOwnerActivity() == a && !roots.contains(d.getWindow().getDecorView())) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private void collectDialogs(FragmentManager fm, List<View> roots) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                roots.add(((DialogFragment) f).getDialog().getWindow().getDecorView());
            }
            // Nested fragments may show dialogs too; only added fragments are asked for a child
            // manager.
            if (f.isAdded()) collectDialogs(f.getChildFragmentManager(), roots);
        }
    }

    private void show() {
        Activity a = top();
        System.out.println("== screen: " + (a == null ? "(none)" : a.getClass().getSimpleName()));
        List<View> roots = roots();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) System.out.println("-- dialog " + i);
            print(roots.get(i), 1);
        }
        Object toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            System.out.println("toast: " + String.join(" ", texts(ShadowToast.getLatestToast().getView())));
        }
        for (String s : started) System.out.println("started: " + s);
        started.clear();
    }

    private void print(View v, int depth) {
        // An invisible or gone view hides its whole subtree, in the print and likewise in find.
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder b = new StringBuilder();
        String id = name(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        // Only views with an app id, some text or a web page get a line. Others are skipped
        // without adding a level, so a bare FrameLayout between #list and a TextView leaves the
        // TextView one level below #list.
        if (id != null || (text != null && text.length() > 0) || v instanceof WebView) {
            b.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) b.append(" #").append(id);
            if (text != null && text.length() > 0) b.append(" \"").append(text.toString().replace("\n", "\\n")).append('"');
            if (v instanceof WebView) b.append(" url=").append(((WebView) v).getUrl());
            if (v instanceof Checkable && ((Checkable) v).isChecked()) b.append(" [checked]");
            if (v.isSelected()) b.append(" [selected]");
            if (!v.isEnabled()) b.append(" [disabled]");
            System.out.println(b);
        }
        for (View c : children(v)) print(c, depth + (b.length() > 0 ? 1 : 0));
    }

    /** A view's children; of a pager only the page on screen. */
    private static List<View> children(View v) {
        List<View> out = new ArrayList<>();
        if (v instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) v;
            // ViewPager2's first child is its internal RecyclerView. Asking its layout manager for
            // the current position yields just the page on screen, or nothing if that page is not
            // laid out.
            View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
            if (page != null) out.add(page);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.add(((ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    private static String name(View v) {
        // Only ids in the app's own resource package, top byte 0x7f, get a name: 0x7f0a0123 is
        // named, while android.R.id.content, 0x01020002, gives null.
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) != 0x7f) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The visible view with this id name or this text; the last dialog first. */
    private View find(String key) {
        List<View> roots = roots();
        // Searching from the last root lets a dialog's view win over a view with the same key
        // beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no visible view " + key);
    }

    private static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches are exact and case-sensitive: the whole id name, the whole text of a TextView,
        // or the whole text under one link. The tree is searched parent first, and the first match
        // wins.
        if (key.equals(name(v)) || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))
                || link(v, key) != null) return v;
        for (View c : children(v)) {
            View f = find(c, key);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the view with this id name or text, or the link with this text inside a shown text. */
    private void tap(String key) {
        View v = find(key);
        ClickableSpan link = link(v, key);
        // A key that names a link runs that link's onClick with its text view; any other match is
        // clicked.
        if (link != null) link.onClick(v);
        else clickable(v).performClick();
    }

    private static ClickableSpan link(View v, String key) {
        if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) return null;
        Spanned text = (Spanned) ((TextView) v).getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // The key must equal the whole linked text: in 'I accept the Terms' with a link on
            // 'Terms', tap Terms matches while tap accept does not.
            if (key.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) return span;
        }
        return null;
    }

    /** The view, or the nearest parent, that takes a click; else the first shown item inside it that does. */
    private static View clickable(View v) {
        // Walking up stops at the window root, whose parent is not a View; a label inside a
        // clickable row clicks the row.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.hasOnClickListeners()) return p;
        }
        View inside = clickableInside(v);
        // With no listener above or inside, the view itself is clicked. That reaches no
        // OnClickListener but may still act, as a checkbox toggles.
        return inside != null ? inside : v;
    }

    private static View clickableInside(View v) {
        for (View c : children(v)) {
            if (c.getVisibility() != View.VISIBLE) continue;
            // Children are searched depth first in order, and only visible ones, so the first
            // shown clickable item wins.
            View f = c.hasOnClickListeners() ? c : clickableInside(c);
            if (f != null) return f;
        }
        return null;
    }

    private void back() {
        List<View> roots = roots();
        // With a dialog on screen, the key goes to the last dialog's window instead of the
        // activity.
        if (roots.size() > 1) {
            View decor = roots.get(roots.size() - 1);
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return;
        }
        Activity a = top();
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private void install(String pkg, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = label;
        // The label is set as nonLocalizedLabel, which the package manager returns as the app's
        // label without resources.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + pkg + ".apk";
        Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);
    }

    private void js(String json) throws Exception {
        WebView web = null;
        for (View root : roots()) if (web == null) web = findWeb(root);
        if (web == null) throw new IllegalStateException("no web page on screen");
        // Takes the object the page registered under AndroidAliPay and calls it as the page's
        // script would.
        Object bridge = Shadows.shadowOf(web).getJavascriptInterface("AndroidAliPay");
        if (bridge == null) throw new IllegalStateException("the page has no AndroidAliPay bridge");
        // The bridge's class is only known at run time, so androidPay is found by name. getMethod
        // finds only public methods, and a failure inside is wrapped in InvocationTargetException.
        bridge.getClass().getMethod("androidPay", String.class).invoke(bridge, json);
    }

    private static WebView findWeb(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        for (View c : children(v)) {
            WebView w = findWeb(c);
            if (w != null) return w;
        }
        return null;
    }
}
