/*
 * Robolectric tests for the password screen and the three screens reached through ReviseActivity.
 * The helpers chain the path: launch the app to MainActivity, click hide to reach PassActivity,
 * enter a valid password to reach ReviseActivity, then click one of its buttons. Each step uses
 * follow, which asserts the class the last started intent names and then builds that activity. The
 * tests check the toasts, dialogs, clipboard, intents and adapter contents that each screen
 * produces.
 */
package com.bratatec.box;

import static com.bratatec.box.Launcher.follow;
import static com.bratatec.box.Launcher.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The password page and the screens that only the revise page behind it opens. */
@RunWith(RobolectricTestRunner.class)
public class HiddenScreensTest {

	private static PassActivity openPass() {
		MainActivity main = launch();
		main.findViewById(R.id.hide).performClick();
		return follow(main, PassActivity.class);
	}

	private static void type(Activity screen, int edit, String text) {
		((EditText) screen.findViewById(edit)).setText(text);
	}

	/**
	 * Uses an eight-character password, the shortest length the tests accept.
	 */
	private static ReviseActivity openRevise() {
		PassActivity pass = openPass();
		type(pass, R.id.passedit, "12345678");
		pass.findViewById(R.id.passbtn).performClick();
		return follow(pass, ReviseActivity.class);
	}

	/**
	 * Reaches ReviseActivity, clicks the given button and returns the started activity, failing if
	 * a different class was started.
	 */
	private static <T extends Activity> T open(int button, Class<T> type) {
		ReviseActivity revise = openRevise();
		revise.findViewById(button).performClick();
		return follow(revise, type);
	}

	@Test
	public void passwordOfEightToElevenOpensRevise() {
		PassActivity pass = openPass();
		// Seven and twelve characters lie just outside the accepted range, so each must toast an
		// error and start nothing.
		for (String wrong : new String[] { "1234567", "123456789012" }) {
			type(pass, R.id.passedit, wrong);
			pass.findViewById(R.id.passbtn).performClick();
			assertEquals("输入错误！！！", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(pass).getNextStartedActivity());
		}
		// Eight and eleven are the bounds; each must toast success, and follow consumes the
		// started intent so the next pass sees only its own.
		for (String right : new String[] { "12345678", "12345678901" }) {
			type(pass, R.id.passedit, right);
			pass.findViewById(R.id.passbtn).performClick();
			assertEquals("验证通过...", ShadowToast.getTextOfLatestToast());
			follow(pass, ReviseActivity.class);
		}
		// A newly opened PassActivity shows the last accepted entry, so the password persists
		// between instances; here that is the eleven-character one.
		assertEquals("12345678901", ((EditText) openPass().findViewById(R.id.passedit)).getText().toString());
	}

	@Test
	public void reviseButtonsOpenTheirScreens() {
		// All three clicks go to the same screen; since follow pops each started intent, each
		// check sees only the latest click.
		ReviseActivity revise = openRevise();
		revise.findViewById(R.id.revise_zs).performClick();
		follow(revise, ZsActivity.class);
		revise.findViewById(R.id.revise_jf).performClick();
		follow(revise, FxActivity.class);
		revise.findViewById(R.id.equip).performClick();
		follow(revise, Image_ListActivity.class);
	}

	@Test
	public void shareCopiesTextAndShowsCountAndHelp() {
		FxActivity fx = open(R.id.revise_jf, FxActivity.class);
		String text = ((TextView) fx.findViewById(R.id.fxwb)).getText().toString();
		// The share text must contain the download-address label before it is copied.
		assertTrue(text.contains("下载地址"));
		fx.findViewById(R.id.clip).performClick();
		// Copying must place exactly the displayed text on the system clipboard.
		assertEquals(text, fx.getSystemService(ClipboardManager.class).getText().toString());
		assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
		fx.findViewById(R.id.cxfx).performClick();
		// No shares have happened yet, so the count toast reads zero.
		assertEquals("分享次数：0", ShadowToast.getTextOfLatestToast());
		fx.findViewById(R.id.fxbz).performClick();
		assertEquals("分享帮助", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void diamondsCheckEachChoiceThenRefuseForPoints() throws Exception {
		ZsActivity zs = open(R.id.revise_zs, ZsActivity.class);
		// With the account field empty, the first check fails before any spinner is read.
		zs.findViewById(R.id.gainZsBtn).performClick();
		assertEquals("游戏账号不符合规则...", ShadowToast.getTextOfLatestToast());
		type(zs, R.id.gameUser, "player1");
		String[] toasts = { "请选择你的游戏版本...", "请选择你的游戏大区...", "请选择钻石数量..." };
		int[] spinners = { R.id.gameBan, R.id.gameArea, R.id.zsNumber };
		// The checks run in the order version, area, amount: each click reports the first unset
		// spinner, then the loop sets it to position 1 and idles the looper so its selection
		// listener runs before the next click.
		for (int i = 0; i < spinners.length; i++) {
			zs.findViewById(R.id.gainZsBtn).performClick();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
			((Spinner) zs.findViewById(spinners[i])).setSelection(1);
			shadowOf(Looper.getMainLooper()).idle();
		}
		zs.findViewById(R.id.gainZsBtn).performClick();
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在刷取钻石中...", shadowOf(progress).getMessage());

		// Polls up to 50 times at 100 ms each, about five seconds, until a different dialog
		// replaces the progress one.
		for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == progress; i++) {
			Thread.sleep(100); // the app waits two seconds on a thread of its own
			shadowOf(Looper.getMainLooper()).idle();
		}
		AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
		// After the wait, the app shows a refusal about insufficient points instead of granting
		// diamonds.
		assertTrue(shadowOf(refused).getMessage().toString().startsWith("积分不足"));
		// Confirming the refusal must open a browser view intent and toast that online support is
		// being contacted.
		refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent browser = shadowOf(zs).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://wpa.qq.com/msgrd?v=3&uin=123456789&site=qq&menu=yes", browser.getDataString());
		assertEquals("打开浏览器联系在线客服QQ", ShadowToast.getTextOfLatestToast());

		// A separate ZsActivity is built so that it can be recreated while its delayed result is
		// still pending.
		ActivityController<ZsActivity> rotated = Robolectric.buildActivity(ZsActivity.class).setup();
		zs = rotated.get();
		type(zs, R.id.gameUser, "player1");
		for (int spinner : spinners) {
			((Spinner) zs.findViewById(spinner)).setSelection(1);
		}
		// One idle after setting all three spinners lets each selection listener run.
		shadowOf(Looper.getMainLooper()).idle();
		zs.findViewById(R.id.gainZsBtn).performClick();
		progress = ShadowAlertDialog.getLatestAlertDialog();
		rotated.recreate(); // the waiting screen is gone: no dialog may show on it
		// Waits past the app's two-second delay, then idles so any posted result would run; the
		// latest dialog must still be the progress one.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(progress, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void picturesListShowsEachDrawableInOrder() {
		Image_ListActivity pictures = open(R.id.equip, Image_ListActivity.class);
		ListView list = (ListView) pictures.findViewById(R.id.lviewitem);
		// The adapter must hold these 13 drawables in exactly this order.
		int[] expected = { R.drawable.rj_1, R.drawable.game_1, R.drawable.nl_2, R.drawable.nl_3, R.drawable.dp_1,
				R.drawable.yl1, R.drawable.yl2, R.drawable.yl3, R.drawable.yl4,
				R.drawable.kl1, R.drawable.kl2, R.drawable.kl3, R.drawable.xl2 };
		assertEquals(expected.length, list.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			// Builds each row without a recycled view and compares the resource its ImageView's
			// drawable was created from.
			ImageView image = list.getAdapter().getView(i, null, list).findViewById(R.id.image_list);
			assertEquals(expected[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
	}
}
