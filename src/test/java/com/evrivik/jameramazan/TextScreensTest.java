/*
 * Robolectric tests of the text screens. Menu rows 1, 5 and 6 open a list, whose row 1 opens
 * Content with that list's title and a body. Menu rows 2 to 4 open Tarikhche directly with a fixed
 * title and body. Content is also checked for the default day colour and background.
 */
package com.evrivik.jameramazan;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {
	/**
	 * Always list row 1, so the expected title is item 1 of the array passed in.
	 */
	private static void assertContent(int menuRow, int listArray, String text) {
		// menuThenList asserts that each click starts the expected screen before building it.
		Content content = Screens.menuThenList(menuRow, 1, Content.class);
		String title = content.getResources().getStringArray(listArray)[1];
		assertEquals(title, ((TextView) content.findViewById(R.id.txt_onvanContent)).getText().toString());
		TextView body = (TextView) content.findViewById(R.id.txt_Content);
		assertEquals(text, body.getText().toString());
		// default settings: day
		assertEquals(Color.rgb(226, 214, 184), body.getCurrentTextColor());
		// The day background is main_back; night mode uses main_back2.
		assertEquals(R.drawable.main_back, Screens.resId(content.findViewById(R.id.main_txt_layout).getBackground()));
	}

	@Test
	public void foodMedicalAndDeedsListsOpenTheirTables() {
		// Menu row 6 opens the food list, whose titles come from R.array.food.
		assertContent(6, R.array.food,
				"میان افطار و سحر آب کافی بنوشید و از نوشیدنی‌های بسیار شیرین و کافئین‌دار بپرهیزید.");
		// Row 5 holds the medical tips, and row 1 the deeds.
		assertContent(5, R.array.medical, "کسانی که فشار خون بالا دارند نمک غذای افطار و سحر را کم کنند.");
		assertContent(1, R.array.amal, "شب‌های قدر را با شب‌زنده‌داری، قرآن به سر گرفتن و دعای جوشن کبیر بگذرانید.");
	}

	/**
	 * Tarikhche screens open straight from the menu, so only the menu row is needed.
	 */
	private static void assertTarikhche(int menuRow, String title, String text) {
		Tarikhche screen = Screens.fromMenu(menuRow, Tarikhche.class);
		assertEquals(title, ((TextView) screen.findViewById(R.id.tarikhche_onvan_txt)).getText().toString());
		assertEquals(text, ((TextView) screen.findViewById(R.id.tarikhche_matn_txt)).getText().toString());
	}

	@Test
	public void namazHadithsAndRamadanRowsOpenTheirTexts() {
		// Menu rows 2, 3 and 4 hold the prayers, the hadiths and the text about the month.
		assertTarikhche(2, "نمازهای ماه رمضان",
				"در هر شب ماه رمضان خواندن نمازهای مستحب سفارش شده و نماز اول وقت فضیلت بیشتری دارد.");
		assertTarikhche(3, "احادیث ماه رمضان", "پیامبر اکرم (ص) فرمود: روزه بگیرید تا تندرست شوید.");
		assertTarikhche(4, "ماه رمضان",
				"رمضان نهمین ماه سال قمری و ماه روزه‌داری مسلمانان است و قرآن در شب قدر این ماه نازل شد.");
	}
}
