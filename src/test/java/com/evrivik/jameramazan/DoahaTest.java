/*
 * Robolectric tests of the prayer screen, opened as a user does: menu row 0, then a row of the
 * prayer list. A row with sound must toggle playback and the button's look with each click. Back
 * must stop and release the player, and rotation must release the old player. The tests reach the
 * player through the static Doaha.mp, so one player is shared across screen instances, and a row
 * without sound gets no click listener.
 */
package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DoahaTest {
	@Test
	public void prayerWithSoundPlaysPausesAndBackDropsThePlayer() {
		// Row 0 is registered with its raw sound first, because Robolectric's player fails on
		// sources it has no media info for.
		Doaha doaha = withSound(0, R.raw.abuhamze);
		assertEquals(doaha.getResources().getStringArray(R.array.doaha)[0],
				((TextView) doaha.findViewById(R.id.ahadis_onvan_txt)).getText().toString());
		// The body comes from the layout or resources, not the title array, so it is compared to
		// its exact text.
		assertEquals("دعایی که امام سجاد (ع) به ابوحمزه ثمالی آموخت و در سحرهای ماه رمضان خوانده می‌شود.",
				((TextView) doaha.findViewById(R.id.ahadis_matn_txt)).getText().toString());

		ImageButton play = (ImageButton) doaha.findViewById(R.id.btn_play);
		// The player is kept before clicking because back sets Doaha.mp to null, and the later
		// asserts still need the instance.
		MediaPlayer player = Doaha.mp;
		play.performClick();
		assertTrue(player.isPlaying());
		// While playing, the button's background is an animation that must be running.
		assertTrue(((AnimationDrawable) play.getBackground()).isRunning());
		assertEquals("بارگذاری فایل صوتی ...   لطفا کمی صبر کنید!", ShadowToast.getTextOfLatestToast());

		play.performClick();
		assertFalse(player.isPlaying());
		// Pausing swaps the background for the plain play drawable, checked through the resource
		// it was built from.
		assertEquals(R.drawable.play, Screens.resId(play.getBackground()));

		// A third click resumes playback, so that back has a playing player to stop.
		play.performClick();
		// onKeyDown must return true for back, meaning the screen handled it and closed itself.
		assertTrue(doaha.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(player.isPlaying());
		// END is the state after release(), so back must release the player, not only stop it.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(Doaha.mp);
		assertTrue(doaha.isFinishing());
	}

	@Test
	public void rotationReleasesThePlayerItReplaces() {
		Doaha doaha = withSound(1, R.raw.allahom);
		MediaPlayer player = Doaha.mp;
		doaha.findViewById(R.id.btn_play).performClick();
		doaha.recreate();
		// The main looper is drained so that the recreation's queued work has run before the
		// asserts.
		shadowOf(doaha.getMainLooper()).idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		// The new screen instance must hold its own player, not the released one.
		assertTrue(Doaha.mp != null && Doaha.mp != player);
	}

	/** Opens prayer row with its sound, which Robolectric's player knows only once it is registered. */
	private static Doaha withSound(int row, int sound) {
		// The source URI is built from the package and raw id, so it must match the URI the screen
		// plays; MediaInfo gives a 1000 ms length and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.evrivik.jameramazan/" + sound),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		return Screens.menuThenList(0, row, Doaha.class);
	}

	@Test
	public void prayerWithoutSoundHasNoPlayListener() {
		Doaha doaha = Screens.menuThenList(0, 3, Doaha.class);
		assertEquals(doaha.getResources().getStringArray(R.array.doaha)[3],
				((TextView) doaha.findViewById(R.id.ahadis_onvan_txt)).getText().toString());
		// Row 3 has no sound, so the play button stays without a listener and clicks do nothing.
		assertFalse(doaha.findViewById(R.id.btn_play).hasOnClickListeners());
	}
}
