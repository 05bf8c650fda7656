/*
 * A SQLiteOpenHelper that keeps eight scan tables: customers, products, scan masters, scan
 * headers, scan detail rows and two lists of scanned barcodes. Each add method opens the writable
 * database, inserts one ContentValues row and returns false when insert reports -1, for example on
 * a UNIQUE clash. The get methods return raw Cursors that the caller must read and close. The del
 * methods empty whole tables and usually also clear sqlite_sequence, so AUTOINCREMENT IDs restart.
 * delbarcodedetailscan takes its key from Global.globalselectedbarcode, so that field must be set
 * before it is called.
 */
package com.calmera.sgnbtlscantrack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class OnlineScanDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "unitedagencybarcodescandb.db";
    /**
     * Raising this number runs onUpgrade, which drops every table, so all stored customers,
     * products and scans are lost. Version 10 stores the scan tables' barcodes as text; every table
     * here is reloaded from the scan web service or cleared when its screen opens.
     */
    private static final int DB_VERSION = 10;
    private static final String TAG = "DatabaseHelper";
    private static final String TABLE_NAME1 = "uacustomermastertb";
    private static final String TABLE_NAME2 = "scanbarcodetb";
    private static final String TABLE_NAME2A = "scanbarcodetbA";
    /**
     * SQLite's internal table that holds one row per AUTOINCREMENT table with its highest ID.
     * Deleting all its rows resets the counters of every table, not just the table being cleared.
     * An emptied table then numbers from 1 again, while a table that still holds rows continues
     * from its largest existing ID.
     */
    private static final String TABLE_NAME3 = "sqlite_sequence";
    private static final String TABLE_NAME4 = "scantransmastertb";
    private static final String TABLE_NAME5 = "productmastertb";
    private static final String TABLE_NAME6 = "uascanmastertb";
    private static final String TABLE_NAME7 = "scandatatb";
    private static final String TABLE_NAME8 = "scandetaildatatb";
    private static final String COL1a = "ID";
    private static final String COL1b = "uacust_id";
    private static final String COL1c = "uacust_name";
    private static final String COL2a = "ID";
    private static final String COL2b = "barcode";
    private static final String COL2c = "qty";
    private static final String COL2d = "scandate";
    private static final String COL2e = "scantime";
    private static final String COL2Aa = "ID";
    private static final String COL2Ab = "barcode";
    private static final String COL2Ac = "qty";
    private static final String COL2Ad = "scandate";
    private static final String COL2Ae = "scantime";
    private static final String COL4a = "ID";
    private static final String COL4b = "scan_no";
    private static final String COL4c = "scnm_Party";
    private static final String COL4d = "scnm_tid";
    private static final String COL4e = "scnm_cust_id";
    private static final String COL4f = "scnm_uid";
    private static final String COL5a = "ID";
    private static final String COL5b = "pid";
    private static final String COL5c = "pbarcode";
    private static final String COL5d = "pname";
    private static final String COL5e = "pkg";
    private static final String COL6a = "ID";
    private static final String COL6b = "scnm_id";
    private static final String COL6c = "scan_no";
    private static final String COL6d = "scnm_Party";
    private static final String COL7a = "ID";
    private static final String COL7b = "scnmid";
    private static final String COL7c = "scanno";
    private static final String COL7d = "scnmparty";
    private static final String COL7e = "scnddate";
    private static final String COL8a = "ID";
    private static final String COL8b = "scndid";
    private static final String COL8c = "scndmastid";
    private static final String COL8d = "scndbarcode";
    private static final String COL8e = "scndqty";

    /**
     * The constructor does not open the file, so the log line runs on every construction. The file
     * is created or opened, and onCreate or onUpgrade runs, only on the first getWritableDatabase
     * call.
     */
    public OnlineScanDatabaseHelper(Context context) {

        super(context, DB_NAME, null, DB_VERSION);
        Log.d("Database operations", "Database created...");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // uacust_id is UNIQUE, so adding a customer whose ID is already stored fails and
        // addcustomer returns false.
        String createTable1 = "CREATE TABLE " + TABLE_NAME1 + " (" + COL1a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL1b + " INTEGER UNIQUE, " + COL1c + " TEXT )";

        // barcode is UNIQUE here, so each barcode is kept once in scanbarcodetb.
        String createTable2 = "CREATE TABLE " + TABLE_NAME2 + " (" + COL2a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL2b + " TEXT UNIQUE, " + COL2c + " TEXT, " + COL2d + " TEXT, " + COL2e + " TEXT )";

        // scanbarcodetbA has no UNIQUE column, so the same barcode can be stored many times, once
        // per box; getboxscandata relies on this to count them.
        String createTable2A = "CREATE TABLE " + TABLE_NAME2A + " (" + COL2Aa
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL2Ab + " TEXT, " + COL2Ac + " TEXT, " + COL2Ad + " TEXT, " + COL2Ae + " TEXT )";

        String createTable4 = "CREATE TABLE " + TABLE_NAME4 + " (" + COL4a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL4b + " TEXT, " + COL4c + " TEXT, " + COL4d + " TEXT, " + COL4e + " TEXT, " + COL4f + " TEXT )";

        String createTable5 = "CREATE TABLE " + TABLE_NAME5 + " (" + COL5a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL5b + " TEXT, " + COL5c + " TEXT, " + COL5d + " TEXT, " + COL5e + " TEXT )";

        // scnm_id is UNIQUE, so adding a second scan master with the same ID makes
        // addscanmasterdata return false.
        String createTable6 = "CREATE TABLE " + TABLE_NAME6 + " (" + COL6a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL6b + " INTEGER UNIQUE, " + COL6c + " INTEGER, " + COL6d + " TEXT )";

        String createTable7 = "CREATE TABLE " + TABLE_NAME7 + " (" + COL7a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL7b + " TEXT, " + COL7c + " TEXT, " + COL7d + " TEXT, " + COL7e + " TEXT )";

        String createTable8 = "CREATE TABLE " + TABLE_NAME8 + " (" + COL8a
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL8b + " TEXT, " + COL8c + " TEXT, " + COL8d + " TEXT, " + COL8e + " TEXT )";


        db.execSQL(createTable1);
        db.execSQL(createTable2);
        db.execSQL(createTable2A);
        db.execSQL(createTable4);
        db.execSQL(createTable5);
        db.execSQL(createTable6);
        db.execSQL(createTable7);
        db.execSQL(createTable8);

    }

    /**
     * Ignores oldVersion and newVersion: every version change takes the same drop-then-recreate
     * path. Any table added to onCreate also needs a DROP here, or the recreate fails because the
     * table already exists.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME1);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2A);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME4);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME5);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME6);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME7);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME8);
        onCreate(db);
    }

    /**
     * Returns false on a duplicate cid because of the UNIQUE constraint, as well as on any other
     * insert failure.
     */
    public boolean addcustomer(int cid, String custname) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL1b, cid);
        contentValues.put(COL1c, custname);
        Log.d(TAG, "addData: Adding " + custname + " to " + TABLE_NAME1);

        long result = db.insert(TABLE_NAME1, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * pkg and pid are put as ints into TEXT columns, so SQLite stores them as text. pbarcode is
     * not unique, so one barcode can match several product rows.
     */
    public boolean addproduct(int pid, String pbarcode, String pname, int pkg) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL5b, pid);
        contentValues.put(COL5c, pbarcode);
        contentValues.put(COL5d, pname);
        contentValues.put(COL5e, pkg);
        Log.d(TAG, "addData: Adding " + pname + " to " + TABLE_NAME5);

        long result = db.insert(TABLE_NAME5, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * The int pscanid goes into the TEXT column scnmid and is stored as text.
     */
    public boolean addscandata(int pscanid, String pscanno, String pparty, String pdate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL7b, pscanid);
        contentValues.put(COL7c, pscanno);
        contentValues.put(COL7d, pparty);
        contentValues.put(COL7e, pdate);
        Log.d(TAG, "addData: Adding " + pscanno + " to " + TABLE_NAME7);

        long result = db.insert(TABLE_NAME7, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Each call adds one box row. getScanNoDetailDatabox later counts the rows per barcode as
     * boxes and sums scndqty as pieces.
     */
    public boolean addscandetaildata(int pscanid, String pscanmid, String pscanbc, String pscanqty) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL8b, pscanid);
        contentValues.put(COL8c, pscanmid);
        contentValues.put(COL8d, pscanbc);
        contentValues.put(COL8e, pscanqty);

        Log.d(TAG, "addData: Adding scndmastid to " + TABLE_NAME8);

        long result = db.insert(TABLE_NAME8, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Uses only pscanbc and pscanqty; pscanid and pscanmid are not stored. The row goes to
     * scanbarcodetbA with a fixed literal date and time rather than the current clock.
     */
    public boolean addscandetaildatabox(int pscanid, String pscanmid, String pscanbc, String pscanqty) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL2Ab, pscanbc);
        contentValues.put(COL2Ac, pscanqty);

        contentValues.put(COL2Ad, "2022-12-01");
        contentValues.put(COL2Ae, "12:00:00");

        Log.d(TAG, "addData: Adding qty to " + TABLE_NAME2A);

        long result = db.insert(TABLE_NAME2A, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Binds the barcode as a parameter. The Cursor is empty for an unknown barcode and has one row
     * per matching product when the barcode is repeated.
     */
    public Cursor getproductName(String pbno) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT pname FROM " + TABLE_NAME5 + " WHERE pbarcode = ? ";
        String[] selectionArgs = {pbno};
        Cursor data = db.rawQuery(query, selectionArgs);

        return data;

    }

    /**
     * scan_no is always stored as "1", and nothing here is unique, so each call adds another row
     * until delallscantrans_master clears the table.
     */
    public boolean addscantrans_master(String tmpcn, String tmptid, String tmpcid, String tmpuid) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL4b, "1");
        contentValues.put(COL4c, tmpcn);
        contentValues.put(COL4d, tmptid);
        contentValues.put(COL4e, tmpcid);
        contentValues.put(COL4f, tmpuid);

        Log.d(TAG, "addData: Adding " + tmpcn + " to " + TABLE_NAME4);

        long result = db.insert(TABLE_NAME4, null, contentValues);

        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Clears the whole scan transaction master and, through sqlite_sequence, resets the ID
     * counters of every emptied table.
     */
    public void delallscantrans_master() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME4, null, null);
    }

    public Cursor getscantrans_master() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME4;
        Cursor data = db.rawQuery(query, null);

        return data;

    }

    public Cursor getCustomers() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME1;
        Cursor data = db.rawQuery(query, null);

        return data;
    }

    public Cursor getScanNoScanData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME7;
        Cursor data = db.rawQuery(query, null);

        return data;
    }

    public Cursor getScanNoDetailData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME8;
        Cursor data = db.rawQuery(query, null);

        return data;
    }

    /**
     * Groups the detail rows by barcode: boxqty is the number of rows and totpcs the sum of
     * scndqty, which SQLite converts from text to numbers. For example, rows with quantities "6",
     * "6" and "4" give boxqty 3 and totpcs 16. ID, scndid and scndmastid come from one row of each
     * group, and that ID also sets the order of the output rows.
     */
    public Cursor getScanNoDetailDatabox() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select ID,scndid,scndmastid,scndbarcode,count(scndbarcode) as boxqty,sum(scndqty) as totpcs from " + TABLE_NAME8 + " group by scndbarcode order by ID";

        Cursor data = db.rawQuery(query, null);

        return data;
    }

    /**
     * Wraps tc in % so any customer name containing it matches. An empty tc matches every row, and
     * % or _ inside tc act as wildcards. SQLite's LIKE ignores ASCII case.
     */
    public Cursor SearchCustomers(String tc) {
        String tmpc = "%" + tc + "%";

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME1 + " where uacust_name  like ?";
        Cursor data = db.rawQuery(query, new String[]{tmpc});

        return data;
    }

    /**
     * Same grouping as getScanNoDetailDatabox but on scanbarcodetbA. For example, three rows for
     * one barcode with qty "12" each give boxqty 3 and totpcs 36.
     */
    public Cursor getboxscandata() {
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "Select barcode,count(barcode) as boxqty,sum(qty) as totpcs from " + TABLE_NAME2A + " group by barcode order by ID";

        Cursor data = db.rawQuery(query, null);

        return data;
    }

    public void delallcustomers() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME1, null, null);
    }

    public void delallscanmasterparty() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME6, null, null);
    }

    public void delallproducts() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME5, null, null);
    }

    public void delallscandata() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME7, null, null);
    }

    /**
     * Empties both the detail table and scanbarcodetbA, so the box totals from both grouping
     * queries go to zero together.
     */
    public void delallscandetaildata() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME8, null, null);
        db.delete(TABLE_NAME2A, null, null);

    }

    /**
     * Does not clear sqlite_sequence, so the next scanbarcodetbA ID continues after the highest
     * one used before the delete.
     */
    public void delallscandetaildata2A() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME2A, null, null);
    }

    public boolean addscanmasterdata(int pscnmasid, int pscan_no, String pscanmastparty) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();


        contentValues.put(COL6b, pscnmasid);
        contentValues.put(COL6c, pscan_no);
        contentValues.put(COL6d, pscanmastparty);


        Log.d(TAG, "addData: Adding " + pscanmastparty + " to " + TABLE_NAME6);

        long result = db.insert(TABLE_NAME6, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Returns false when the barcode is already stored, because the barcode column is UNIQUE.
     * CountDuplicateBarcode can check this before the insert.
     */
    public boolean addScanBarcode(String item, String sqty, String sdate, String stime) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL2b, item);
        contentValues.put(COL2c, sqty);
        contentValues.put(COL2d, sdate);
        contentValues.put(COL2e, stime);
        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_NAME2);

        long result = db.insert(TABLE_NAME2, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    public boolean addScanBarcodeA(String item, String sqty, String sdate, String stime) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL2Ab, item);
        contentValues.put(COL2Ac, sqty);
        contentValues.put(COL2Ad, sdate);
        contentValues.put(COL2Ae, stime);
        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_NAME2A);

        long result = db.insert(TABLE_NAME2A, null, contentValues);
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    public void delallScanbarcode() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME3, null, null);
        db.delete(TABLE_NAME2, null, null);
        db.delete(TABLE_NAME2A, null, null);
    }

    /**
     * Deletes every detail row with the selected barcode, so all of its boxes go at once.
     * Appending "" turns a null global into the text "null", which is then matched as a barcode.
     */
    public void delbarcodedetailscan() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME8, "scndbarcode=?", new String[]{Global.globalselectedbarcode + ""});

    }

    /**
     * AUTOINCREMENT IDs start at 1, so ID>=1 counts every row. The Cursor has one row with the
     * count in column 0.
     */
    public Cursor getCountScanBarcode() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_NAME2 + " where ID>=1";
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    public Cursor getScanData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_NAME2;

        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Because barcode is UNIQUE in scanbarcodetb, the count is only ever 0 or 1. String.valueOf
     * turns a null bc into "null".
     */
    public Cursor CountDuplicateBarcode(String bc) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_NAME2 + " where barcode=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(bc)});
        return data;

    }

    /**
     * Counts product rows for the barcode. The count can exceed 1 because pbarcode is not unique;
     * 0 means the barcode is not in the product list.
     */
    public Cursor CountValidBarcode(String bc) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_NAME5 + " where pbarcode=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(bc)});
        return data;

    }

    /**
     * Returns pkg as stored by addproduct: as text, one row per matching product, and an empty
     * Cursor for an unknown barcode.
     */
    public Cursor Getpkgdata(String bc) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select pkg from " + TABLE_NAME5 + " where pbarcode=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(bc)});
        return data;

    }

}
