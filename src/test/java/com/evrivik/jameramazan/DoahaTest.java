package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
		// The host's part: Robolectric's player knows a sound only once it is registered.
		ShadowMediaPlayer.addMediaInfo(
				DataSource.toDataSource("android.resource://com.evrivik.jameramazan/" + R.raw.abuhamze),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		Doaha doaha = Screens.menuThenList(0, 0, Doaha.class);
		assertEquals(doaha.getResources().getStringArray(R.array.doaha)[0],
				((TextView) doaha.findViewById(R.id.ahadis_onvan_txt)).getText().toString());
		assertEquals("دعایی که امام سجاد (ع) به ابوحمزه ثمالی آموخت و در سحرهای ماه رمضان خوانده می‌شود.",
				((TextView) doaha.findViewById(R.id.ahadis_matn_txt)).getText().toString());

		ImageButton play = (ImageButton) doaha.findViewById(R.id.btn_play);
		MediaPlayer player = Doaha.mp;
		play.performClick();
		assertTrue(player.isPlaying());
		assertTrue(((AnimationDrawable) play.getBackground()).isRunning());
		assertEquals("بارگذاری فایل صوتی ...   لطفا کمی صبر کنید!", ShadowToast.getTextOfLatestToast());

		play.performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.play, Screens.resId(play.getBackground()));

		play.performClick();
		assertTrue(doaha.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(player.isPlaying());
		assertNull(Doaha.mp);
		assertTrue(doaha.isFinishing());
	}

	@Test
	public void prayerWithoutSoundHasNoPlayListener() {
		Doaha doaha = Screens.menuThenList(0, 3, Doaha.class);
		assertEquals(doaha.getResources().getStringArray(R.array.doaha)[3],
				((TextView) doaha.findViewById(R.id.ahadis_onvan_txt)).getText().toString());
		assertFalse(doaha.findViewById(R.id.btn_play).hasOnClickListeners());
	}
}
