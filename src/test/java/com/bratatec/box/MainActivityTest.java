/*
 * Robolectric tests for the app's entry path and MainActivity: closing the splash, the first-run
 * file, the network check, the start button's checks and script copy, exit on a double back press,
 * and the hidden password entry. Because the app calls System.exit, tests that reach it install
 * ExitBlocker as the security manager; it records the call on a latch and throws. allowExit
 * removes the blocker after each test so that the rest of the run is unaffected.
 */
package com.bratatec.box;

import static com.bratatec.box.Launcher.follow;
import static com.bratatec.box.Launcher.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Spinner;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.Permission;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Turns System.exit into a SecurityException, so that the app's exits do not end the test JVM. */
	static class ExitBlocker extends SecurityManager {
		/**
		 * Counted down on the first exit attempt, so a test can wait for an exit even if it
		 * happens off the test thread.
		 */
		final CountDownLatch exited = new CountDownLatch(1);

		@Override
		public void checkPermission(Permission permission) {}

		@Override
		public void checkExit(int status) {
			exited.countDown();
			throw new SecurityException("exit " + status);
		}
	}

	private final ExitBlocker blocker = new ExitBlocker();

	@After
	public void allowExit() {
		// Removes the manager only if it is this test's blocker, leaving any other manager in
		// place.
		if (System.getSecurityManager() == blocker) {
			System.setSecurityManager(null);
		}
	}

	private static void select(MainActivity main, int spinner, int position) {
		((Spinner) main.findViewById(spinner)).setSelection(position);
		// Idling lets the spinner's selection listener run before the next click reads the choice.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}

	@Test
	public void launcherOpensMainAndFinishesSplash() {
		MainActivity main = launch();
		assertFalse(main.isFinishing());
		// The splash is reached through its static instance, which must be finishing once
		// MainActivity is up.
		assertTrue(StartActivity.instance.isFinishing());

		// Destroying a separately built MainActivity must still call through to super.onDestroy,
		// which sets mCalled back to true.
		ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
		ReflectionHelpers.setField(again.get(), "mCalled", false); // Android checks this flag after onDestroy
		again.destroy();
		assertTrue((Boolean) ReflectionHelpers.getField(again.get(), "mCalled"));
	}

	@Test
	public void firstRunWritesFileOnlyWhenMissing() throws Exception {
		File file = new File(Environment.getExternalStorageDirectory(), "lsApp/file.txt");
		launch();
		assertEquals("true", read(file));
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());

		// Overwriting the file and clearing toasts shows that a second launch keeps the existing
		// contents and shows no init toast.
		Files.write(file.toPath(), "kept".getBytes("UTF-8"));
		ShadowToast.reset();
		launch();
		assertEquals("kept", read(file));
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noNetworkFinishes() {
		ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// A null active network counts as no connection, so the launched screen must toast and
		// finish.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity main = launch();
		assertEquals("无互联网连接 退出中...", ShadowToast.getTextOfLatestToast());
		assertTrue(main.isFinishing());
	}

	@Test
	public void startChecksChoicesThenCopiesScriptAndOpensGame() throws Exception {
		MainActivity main = launch();
		// Each click fails on the first missing piece: the version, then the function, then the
		// game's data folder.
		main.findViewById(R.id.appst).performClick();
		assertEquals("请选择游戏版本", ShadowToast.getTextOfLatestToast());

		select(main, R.id.version, 7); // 小米
		main.findViewById(R.id.appst).performClick();
		assertEquals("请选择游戏功能", ShadowToast.getTextOfLatestToast());

		// With the function spinner left at its initial selection the click asks for a function,
		// and choosing position 3 passes that check.
		select(main, R.id.function, 3);
		main.findViewById(R.id.appst).performClick();
		assertEquals("游戏版本不存在", ShadowToast.getTextOfLatestToast());

		// This package belongs to version position 7; the app looks for its files folder under
		// android/data on external storage.
		String game = "com.crisisfire.android.mi";
		File folder = new File(Environment.getExternalStorageDirectory(), "android/data/" + game + "/files");
		assertTrue(folder.mkdirs());
		PackageManager pm = main.getPackageManager();
		PackageInfo info = new PackageInfo();
		info.packageName = game;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = game;
		// Registering the package with a MAIN/LAUNCHER activity lets the app find a launch intent
		// for the game.
		shadowOf(pm).installPackage(info);
		ComponentName launcher = new ComponentName(game, game + ".GameActivity");
		shadowOf(pm).addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(pm).addIntentFilterForActivity(launcher, filter);

		// Installed just before the click that leads to exit, so the exit throws instead of
		// stopping the test JVM.
		System.setSecurityManager(blocker);
		main.findViewById(R.id.appst).performClick();
		// Waits up to ten seconds on the latch, so an exit made from another thread is still
		// caught.
		assertTrue(blocker.exited.await(10, TimeUnit.SECONDS));
		assertEquals(launcher, shadowOf(main).getNextStartedActivity().getComponent());
		assertEquals("执行成功 正在打开游戏...", ShadowToast.getTextOfLatestToast());
		try (InputStream in = main.getAssets().open("WMW")) {
			// The fightex file in the game folder must hold the same text as the WMW asset.
			assertEquals(new String(in.readAllBytes(), "UTF-8"), read(new File(folder, "fightex")));
		}
	}

	@Test
	public void startWithGameFolderButNoGameSaysNotInstalled() throws Exception {
		MainActivity main = launch();
		select(main, R.id.version, 7);
		select(main, R.id.function, 1);
		// The folder exists but the package is not installed, so the app must name the missing
		// version and start nothing.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "android/data/com.crisisfire.android.mi/files").mkdirs());
		main.findViewById(R.id.appst).performClick();
		assertEquals("小米版本未安装 请选择存在的游戏版本", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() throws Exception {
		MainActivity main = launch();
		System.setSecurityManager(blocker);
		// The same ACTION_DOWN event is reused for all three presses.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		Thread.sleep(2100); // the app reads the wall clock
		ShadowToast.reset();
		// More than two seconds after the first press, this one counts as a new first press and
		// only toasts again.
		main.dispatchKeyEvent(back);
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		try {
			// Within two seconds of the previous press, this one finishes the screen and calls
			// System.exit, which the blocker turns into the expected SecurityException.
			main.dispatchKeyEvent(back);
			fail("no exit");
		} catch (SecurityException expected) {
			assertTrue(main.isFinishing());
		}
	}

	@Test
	public void hideOpensPassword() {
		MainActivity main = launch();
		main.findViewById(R.id.hide).performClick();
		follow(main, PassActivity.class);
	}
}
