package com.pelradex.solution.dailygkcurrentaffairs;

import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.launch;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.open;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.started;
import static com.pelradex.solution.dailygkcurrentaffairs.Jobs.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelradex.solution.dailygkcurrentaffairs.DateGK.DatePravQue;
import com.pelradex.solution.dailygkcurrentaffairs.DateGK.DateSequnce;
import com.pelradex.solution.dailygkcurrentaffairs.DateGK.DateWiseGK;
import com.pelradex.solution.dailygkcurrentaffairs.ExamGK.ExamSequnce;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.Description;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.NavnitamGK;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.Previ_Ques;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.Sequnce;
import com.pelradex.solution.dailygkcurrentaffairs.NvanitGanralKnowlage.SequnceData;
import com.pelradex.solution.dailygkcurrentaffairs.StateGk.StateSequnce;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {
    private MainActivity home;

    @Before
    public void startTheApp() {
        launch();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and opens the screen of the given type that the click started. */
    private static <T extends Activity> T tap(Activity screen, int view, Class<T> next) {
        screen.findViewById(view).performClick();
        return open(started(screen, next));
    }

    /** Taps a list's row and returns the intent that it started, checked to open SequnceData. */
    private static Intent row(Activity screen, int list, int position) {
        ListView rows = screen.findViewById(list);
        rows.performItemClick(rows.getAdapter().getView(position, null, rows), position, position);
        return started(screen, SequnceData.class);
    }

    /** Opens SequnceData from the intent and returns the titles it lists once the feed is in. */
    private static List<String> feed(Intent intent) {
        return text(open(intent), R.id.txttitle);
    }

    private static List<String> text(SequnceData screen, int view) {
        waitFor("the feed", () -> !ShadowDialog.getLatestDialog().isShowing());
        ListView list = screen.findViewById(R.id.listsequnce);
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            texts.add(((TextView) row.findViewById(view)).getText().toString());
        }
        return texts;
    }

    @Test
    public void topicsOpenTheFeedOfTheTitle() {
        Sequnce topics = tap(tap(home, R.id.navnitgk, NavnitamGK.class), R.id.card1, Sequnce.class);
        Intent sports = row(topics, R.id.listsequnce, 2);
        assertEquals("खेल", sports.getStringExtra("title"));
        assertEquals("http://feed-one.example/feeds/posts/default/-/Sports?alt=rss&max-results=50", sports.getStringExtra("url"));
        assertEquals(asList("राष्ट्रमंडल खेल 2018 में भारत", "खेल रत्न पुरस्कार"), feed(sports));

        topics = tap(tap(home, R.id.navnitkarnt, NavnitamGK.class), R.id.card1, Sequnce.class);
        sports = row(topics, R.id.listsequnce, 2);
        assertEquals("http://feed-two.example/feeds/posts/default/-/Sports?alt=rss&max-results=50", sports.getStringExtra("url"));
        assertEquals(asList("आईपीएल 2018 का फाइनल", "हॉकी विश्व कप की तैयारी"), feed(sports));
    }

    @Test
    public void monthArchivesOpenTheMonthOfTheTitlesBlog() {
        Previ_Ques months = tap(tap(home, R.id.navnitgk, NavnitamGK.class), R.id.card2, Previ_Ques.class);
        Intent month = row(months, R.id.listprique, 0);
        assertEquals("JAN-2017", month.getStringExtra("title"));
        assertEquals(Array.previousqueurl[0], month.getStringExtra("url"));
        assertEquals(asList("जनवरी 2017: खेल", "जनवरी 2017: पुरस्कार"), feed(month));

        months = tap(tap(home, R.id.navnitkarnt, NavnitamGK.class), R.id.card2, Previ_Ques.class);
        month = row(months, R.id.listprique, 0);
        assertEquals(Array.previousqueurl1[0], month.getStringExtra("url"));
        assertEquals(asList("जनवरी 2017: बजट की तैयारी"), feed(month));

        DatePravQue dateMonths = tap(tap(home, R.id.dategk, DateWiseGK.class), R.id.datecard1, DatePravQue.class);
        month = row(dateMonths, R.id.listdatepreque, 1);
        assertEquals(Array.datepreviousqueurl[1], month.getStringExtra("url"));
        assertEquals(asList("फरवरी 2017: इसरो के 104 उपग्रह"), feed(month));

        dateMonths = tap(tap(home, R.id.datekarnt, DateWiseGK.class), R.id.datecard1, DatePravQue.class);
        month = row(dateMonths, R.id.listdatepreque, 14);
        assertEquals("MAR-2018", month.getStringExtra("title"));
        assertEquals(Array.datepreviousqueurl1[14], month.getStringExtra("url"));
        assertEquals(asList("मार्च 2018: विश्व जल दिवस"), feed(month));
    }

    @Test
    public void statesAndExamsOpenTheFeedOfTheTitle() {
        Intent bihar = row(tap(home, R.id.stategk, StateSequnce.class), R.id.liststatesequnce, 4);
        assertEquals("बिहार", bihar.getStringExtra("title"));
        assertEquals(Array.stateurl[4], bihar.getStringExtra("url"));
        assertEquals(asList("बिहार दिवस", "बिहार की नदियाँ"), feed(bihar));
        bihar = row(tap(home, R.id.statekarnt, StateSequnce.class), R.id.liststatesequnce, 4);
        assertEquals(Array.stateurl1[4], bihar.getStringExtra("url"));
        assertEquals(asList("बिहार करंट अफैर्स"), feed(bihar));

        Intent civil = row(tap(home, R.id.examgk, ExamSequnce.class), R.id.listexamsequnce, 0);
        assertEquals("सिविल सेवा", civil.getStringExtra("title"));
        assertEquals(Array.examurl[0], civil.getStringExtra("url"));
        assertEquals(asList("सिविल सेवा प्रारंभिक परीक्षा", "सिविल सेवा अधिसूचना"), feed(civil));
        civil = row(tap(home, R.id.examkarnt, ExamSequnce.class), R.id.listexamsequnce, 0);
        assertEquals(Array.examurl1[0], civil.getStringExtra("url"));
        assertEquals(asList("सिविल सेवा परिणाम"), feed(civil));
    }

    @Test
    public void afterTheProcessRestartsAnExamStillOpensItsFeed() throws Exception {
        Jobs.restartProcess();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExamSequnce exams = tap(home, R.id.examgk, ExamSequnce.class);
        assertEquals(Array.examurl[0], row(exams, R.id.listexamsequnce, 0).getStringExtra("url"));
        exams.findViewById(R.id.imgback).performClick();
        assertTrue(exams.isFinishing());
    }

    @Test
    public void examDatesAndQuizOpenTheirFeeds() {
        home.findViewById(R.id.examdate).performClick();
        assertEquals(asList("जून की परीक्षाएँ", "मई की परीक्षाएँ"), feed(started(home, SequnceData.class)));
        home.findViewById(R.id.question).performClick();
        assertEquals(asList("सामान्य ज्ञान प्रश्नोत्तरी 12"), feed(started(home, SequnceData.class)));
    }

    /** Opens DateSequnce from the home tile, picks the date in the picker and opens its feed. */
    private List<String> day(int tile, int year, int month, int dayOfMonth, String shown, String blog) {
        DateSequnce dates = tap(tap(home, tile, DateWiseGK.class), R.id.datecard, DateSequnce.class);
        TextView date = dates.findViewById(R.id.txtselectdate);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), date.getText().toString());
        dates.findViewById(R.id.datesqcard).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, dayOfMonth);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.idleFor(0);
        assertEquals(shown, date.getText().toString());
        dates.findViewById(R.id.datesqcard1).performClick();
        Intent feed = started(dates, SequnceData.class);
        assertEquals(shown, feed.getStringExtra("title"));
        assertEquals("https://www.blogger.com/feeds/" + blog + "/posts/default?alt=rss&published-min=" + shown
                + "T00:00:00&published-max=" + shown + "T23:59:59&max-results=200", feed.getStringExtra("url"));
        return feed(feed);
    }

    @Test
    public void dateWiseOpensThePickedDayOfTheTitlesBlog() {
        assertEquals(asList("15 मार्च 2018: शाम के प्रश्न", "15 मार्च 2018: सुबह के प्रश्न"),
                day(R.id.dategk, 2018, 2, 15, "2018-03-15", "81382566415969730"));
        assertEquals(asList("2 नवंबर 2017: करंट अफैर्स"),
                day(R.id.datekarnt, 2017, 10, 2, "2017-11-02", "3916394326746100094"));
    }

    @Test
    public void feedReaderListsItemsAndOpensTheirText() throws Exception {
        home.findViewById(R.id.examdate).performClick();
        SequnceData feed = open(started(home, SequnceData.class));
        assertEquals(asList("Fri, 01 Jun 2018 08:00:00 ", "Tue, 01 May 2018 08:00:00 "), text(feed, R.id.txtdate));
        ListView list = feed.findViewById(R.id.listsequnce);
        list.getAdapter().getView(0, null, list).findViewById(R.id.linp).performClick();
        Intent item = started(feed, Description.class);
        assertEquals("जून की परीक्षाएँ", item.getStringExtra("hedline"));
        Description description = open(item);
        assertEquals("जून की परीक्षाएँ", ((TextView) description.findViewById(R.id.toolbardes)).getText().toString());
        assertEquals("जून 2018 में होने वाली परीक्षाओं की तिथियाँ।",
                ((TextView) description.findViewById(R.id.txtpurskar1)).getText().toString().trim());

        Path partial = Files.createTempFile("feed", ".xml");
        Files.writeString(partial, "<rss version=\"2.0\"><channel><item><title>बिना तिथि</title></item></channel></rss>");
        Intent undated = new Intent(home, SequnceData.class).putExtra("title", "?")
                .putExtra("url", partial.toUri().toString());
        assertEquals(asList("बिना तिथि"), feed(undated));

        Intent missing = new Intent(home, SequnceData.class).putExtra("title", "?")
                .putExtra("url", "http://feeds.example/no-such-feed");
        SequnceData failed = open(missing);
        assertEquals(new ArrayList<String>(), text(failed, R.id.txttitle));
        assertNull(((ListView) failed.findViewById(R.id.listsequnce)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
