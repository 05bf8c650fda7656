/*
 * Drives the Article Master through MainActivity's options menu and checks each result both in the
 * form and in the database through DatabaseHelper. The helpers type into form fields, press save,
 * edit and exit, and read a stored row back as name/colour. The tests cover ids given in save
 * order, editing by id, refusing duplicate or blank names with a dialog, and which save inserts
 * after an edit with an unknown id.
 */
package com.calmera.sgnbtlscantrack;

import static com.calmera.sgnbtlscantrack.Screens.*;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Before
    public void setUp() throws Exception {
        fresh();
    }

    @After
    public void tearDown() throws Exception {
        restart();
    }

    /** Opens the Article Master from the options menu. */
    private static View articles(MainActivity main) {
        return fromOptionsMenu(main, R.id.menu_article);
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /** Saves one article, then leaves the screen through Exit. */
    private static void add(MainActivity main, String name, String colour) {
        // Each add opens the screen anew from the menu and leaves through Exit, so consecutive
        // adds are separate visits.
        View form = articles(main);
        type(form, R.id.editTextarticle, name);
        type(form, R.id.editTextcolor, colour);
        click(main, R.id.btnsave);
        click(main, R.id.btnexit);
    }

    private static String article(MainActivity main, String id) {
        // The helper returns columns 1 and 2 of the first row joined by a slash; for example, id 1
        // after the first add reads Runner/Red.
        Cursor row = new DatabaseHelper(main).getarticledata(id);
        row.moveToFirst();
        return row.getString(1) + "/" + row.getString(2);
    }

    @Test
    public void addTwoArticlesThenEditOneByItsId() {
        MainActivity main = homeAfterLogin();
        add(main, "Runner", "Red");
        add(main, "Walker", "Blue");
        // Ids follow save order: the first add is stored as 1 and the second as 2.
        assertEquals("Runner/Red", article(main, "1"));
        assertEquals("Walker/Blue", article(main, "2"));

        View form = articles(main);
        // Edit with id 2 loads Walker into the form, so the following save updates row 2 instead
        // of inserting a third row. Row 1 is then checked to be unchanged.
        type(form, R.id.editArtID, "2");
        click(main, R.id.btnedit);
        assertEquals("Walker", text(form, R.id.editTextarticle));
        type(form, R.id.editTextcolor, "Green");
        click(main, R.id.btnsave);
        assertEquals("Walker/Green", article(main, "2"));
        assertEquals("Runner/Red", article(main, "1"));
    }

    @Test
    public void duplicateOrBlankNameIsRefusedWithTheDialog() {
        MainActivity main = homeAfterLogin();
        add(main, "Runner", "Red");
        // The toast count is taken after the first good save, so the later equality shows that
        // neither refused save showed a toast.
        int toasts = ShadowToast.shownToastCount();
        add(main, "Runner", "Black");
        assertEquals("Duplicate Article, try Again!!!!", dialogMessage());
        add(main, "", "Black");
        assertEquals("Blank Article/Article Do'nt Exists", dialogMessage());
        assertEquals("no Data Saved toast", toasts, ShadowToast.shownToastCount());
        // getCountarticle returns one count row for the name; a count of 1 proves the duplicate
        // Runner was not inserted.
        Cursor count = new DatabaseHelper(main).getCountarticle("Runner");
        count.moveToFirst();
        assertEquals(1, count.getInt(0));
        assertEquals("Runner/Red", article(main, "1"));
    }

    @Test
    public void editOfAnUnknownIdLeavesTheNextSaveANewArticle() {
        MainActivity main = homeAfterLogin();
        View form = articles(main);
        type(form, R.id.editArtID, "9");
        click(main, R.id.btnedit);
        // An unknown id shows the same dialog as a blank name. Because nothing was stored, the
        // following save inserts Runner as id 1.
        assertEquals("Blank Article/Article Do'nt Exists", dialogMessage());
        type(form, R.id.editTextarticle, "Runner");
        type(form, R.id.editTextcolor, "Red");
        click(main, R.id.btnsave);
        assertEquals("Runner/Red", article(main, "1"));

        // Save serves again on this visit; an unknown ID after a found one ends edit mode.
        type(form, R.id.editArtID, "1");
        click(main, R.id.btnedit);
        type(form, R.id.editArtID, "9");
        click(main, R.id.btnedit);
        type(form, R.id.editTextarticle, "Walker");
        type(form, R.id.editTextcolor, "Blue");
        click(main, R.id.btnsave);
        // Walker lands at id 2 while id 1 keeps Runner/Red, which shows this save inserted a new
        // row rather than overwriting the article loaded by the earlier edit.
        assertEquals("Walker/Blue", article(main, "2"));
        assertEquals("Runner/Red", article(main, "1"));
    }
}
