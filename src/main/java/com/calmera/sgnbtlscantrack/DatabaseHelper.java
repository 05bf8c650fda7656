/*
 * Creates and runs one on-device SQLite database that holds barcode scans, purchase and sales
 * order lines, pick-list and manufacturing take-away lines, put-away pairs, user sign-ups, one
 * company settings row, and article data. The Android open helper runs onCreate to build every
 * table the first time the file is opened. Whenever the stored schema version is below DB_VERSION,
 * onUpgrade drops all the tables and calls onCreate again, so their rows are lost. Every other
 * method gets the database from the helper and does one job: it inserts or updates a row from its
 * arguments or from static fields of Global, deletes rows, or runs a query and returns the open
 * Cursor for the caller to read and close. Order lines loaded by addPOData, addSOData, addTAData
 * and addTMData are the data that the CountValid..., balance and scanned-quantity queries later
 * check scanned codes against.
 */
package com.calmera.sgnbtlscantrack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Calendar;

/**
 * A SQLiteOpenHelper subclass, so the framework decides when onCreate or onUpgrade runs: at the
 * first getWritableDatabase or getReadableDatabase call, not at construction. All methods share
 * the database object the helper caches.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Log tag for the debug lines written by the insert methods. The constructor logs under its
     * own literal tag instead.
     */
    private static final String TAG = "DatabaseHelper";

    /**
     * Columns of crtpkg_sizetb. CARTON_SIZE_COLUMN has the same string as ARTICLE_SIZE_COLUMN, and
     * CARTON_SIZE_REMARK_COLUMN the same as ARTICLE_REMARK_COLUMN, but each names a column in its
     * own table.
     */
    private static final String CARTON_SIZE_ID_COLUMN="crtpkg_sizeid";
    private static final String CARTON_SIZE_COLUMN="crtpkg_size";
    private static final String CARTON_SIZE_REMARK_COLUMN="crtpkg_remk";

    /**
     * Columns of crtpkg_ctnmaster. The article id and name use the article table's column names
     * but are plain TEXT copies, with no foreign key behind them.
     */
    private static final String CARTON_MASTER_ID_COLUMN="crtpkg_ctnid";
    private static final String CARTON_MASTER_NO_COLUMN="crtpkg_ctnno";
    private static final String CARTON_MASTER_DATE_COLUMN="crtpkg_ctndate";
    private static final String CARTON_MASTER_ARTICLE_ID_COLUMN="crtpkg_artid";
    private static final String CARTON_MASTER_ARTICLE_NAME_COLUMN="crtpkg_artname";
    private static final String CARTON_MASTER_QTY_COLUMN="crtpkg_ctnqty";
    private static final String CARTON_MASTER_REMARK_COLUMN="crtpkg_ctnremk";

    /**
     * Columns of crtpkg_ctndetails. crtpkg_ctnmid holds a carton master id as TEXT, and
     * crtpkg_artid repeats the name used in the article and master tables. Rows in these tables
     * are related only by equal values; the schema enforces no link.
     */
    private static final String CARTON_DETAIL_ID_COLUMN="crtpkg_ctndid";
    private static final String CARTON_DETAIL_MASTER_ID_COLUMN="crtpkg_ctnmid";
    private static final String CARTON_DETAIL_CARTON_ARTICLE_ID_COLUMN="crtpkg_ctnartid";
    private static final String CARTON_DETAIL_ARTICLE_ID_COLUMN="crtpkg_artid";
    private static final String CARTON_DETAIL_REMARK_COLUMN="crtpkg_ctndremk";


    /**
     * Columns of countbarcodetb. The same barcode may appear in many rows, one per insert.
     * GetValidSOBarcodeqty and GetValidPOBarcodeqty add up the qty values for a barcode when they
     * run.
     */
    private static final String COUNT_BARCODE_ID_COLUMN = "ID";
    private static final String COUNT_BARCODE_BARCODE_COLUMN = "barcode";
    private static final String COUNT_BARCODE_QTY_COLUMN = "qty";

    /**
     * Columns of countbarcodenoduptb. The names are the same as the table above, but here the
     * barcode column is UNIQUE, so each barcode has at most one row.
     */
    private static final String COUNT_BARCODE_NODUP_ID_COLUMN = "ID";
    private static final String COUNT_BARCODE_NODUP_BARCODE_COLUMN = "barcode";
    private static final String COUNT_BARCODE_NODUP_QTY_COLUMN = "qty";

    /**
     * Columns of inventorybarcodenoduptb, which also has a UNIQUE barcode and a qty that defaults
     * to 0 when an insert leaves it out.
     */
    private static final String INVENTORY_BARCODE_ID_COLUMN = "ID";
    private static final String INVENTORY_BARCODE_BARCODE_COLUMN = "barcode";
    private static final String INVENTORY_BARCODE_QTY_COLUMN = "qty";

    /**
     * Columns of podatatb. There is one row per order line, so a PO number repeats across its
     * lines, and pbarcode may repeat within one PO.
     */
    private static final String PO_ID_COLUMN = "ID";
    private static final String PO_NO_COLUMN = "pono";
    private static final String PO_DATE_COLUMN = "podate";
    private static final String PO_PARTY_NAME_COLUMN = "partyname";
    private static final String PO_BARCODE_COLUMN = "pbarcode";
    private static final String PO_QTY_COLUMN = "qty";

    /**
     * Columns of sodatatb, laid out the same way as the PO table: one row per line, keyed for
     * lookups by sono plus sbarcode.
     */
    private static final String SO_ID_COLUMN = "ID";
    private static final String SO_NO_COLUMN = "sono";
    private static final String SO_DATE_COLUMN = "sodate";
    private static final String SO_PARTY_NAME_COLUMN = "partyname";
    private static final String SO_BARCODE_COLUMN = "sbarcode";
    private static final String SO_QTY_COLUMN = "qty";

    /**
     * Columns of loginmastertb. counter is an integer that defaults to 0.
     */
    private static final String LOGIN_ID_COLUMN = "ID";
    private static final String LOGIN_UNAME_COLUMN = "uname";
    private static final String LOGIN_PASSWORD_COLUMN = "upassword";
    private static final String LOGIN_COUNTER_COLUMN = "counter";

    /**
     * Columns of changepasswordtb, which holds only an id and an integer flag that defaults to 0.
     */
    private static final String CHANGE_PASSWORD_ID_COLUMN = "ID";
    private static final String CHANGE_PASSWORD_FLAG_COLUMN = "flag";

    /**
     * Columns of crtpkg_articletb. The table built in onCreate holds id, name, colour, size, MRP
     * and type. The remark arguments of addArticleData and updatearticleData are written into
     * crtpkg_articletype.
     */
    private static final String ARTICLE_ID_COLUMN = "crtpkg_artid";
    private static final String ARTICLE_NAME_COLUMN = "crtpkg_artname";
    private static final String ARTICLE_COLOUR_COLUMN = "crtpkg_colour";
    private static final String ARTICLE_SIZE_COLUMN = "crtpkg_size";
    private static final String ARTICLE_MRP_COLUMN = "crtpkg_mrp";
    private static final String ARTICLE_TYPE_COLUMN = "crtpkg_articletype";
    private static final String ARTICLE_REMARK_COLUMN = "crtpkg_remk";

    /**
     * Columns of takeawaymfgdb. ordno, rackloca and partcode together select a line for the
     * lookups and for update_scndbarcodetakeawaymfg. The balance is actreqqty minus phyqty, and
     * phyqty is the value that update_scndbarcodetakeawaymfg writes back.
     */
    private static final String MFG_ID_COLUMN = "ID";
    private static final String MFG_ORDER_NO_COLUMN = "ordno";
    private static final String MFG_RACK_LOCATION_COLUMN = "rackloca";
    private static final String MFG_PART_CODE_COLUMN = "partcode";
    private static final String MFG_COMPONENT_ITEM_CODE_COLUMN = "cpnitcode";
    private static final String MFG_ALT_CODE_COLUMN = "altcode";
    private static final String MFG_ITEM_NAME_COLUMN = "ItemName";
    private static final String MFG_ITEM_DESC_COLUMN = "ItemDesc";
    private static final String MFG_PROD_ORDER_COLUMN = "ProdOrder";
    private static final String MFG_FROM_WAREHOUSE_COLUMN = "Fromwh";
    private static final String MFG_QPS_COLUMN = "qps";
    private static final String MFG_PROD_QTY_COLUMN = "prodqty";
    private static final String MFG_RM_EXCESS_WH_STOCK_COLUMN = "rmexcwhstock";
    private static final String MFG_ACT_REQ_QTY_COLUMN = "actreqqty";
    private static final String MFG_PHY_QTY_COLUMN = "phyqty";

    /**
     * Columns of putawaydb, which pairs a location code with a product code. Nothing is unique, so
     * one location can take many products and the same pair can be stored more than once.
     */
    private static final String PUTAWAY_ID_COLUMN = "ID";
    private static final String PUTAWAY_LOCATION_CODE_COLUMN = "locacode";
    private static final String PUTAWAY_PROD_CODE_COLUMN = "prodcode";

    /**
     * Columns of takeawaydb. picklno, locacode, bincode and prodcode together select a line. The
     * balance is qty minus scndqty, and scndqty is the value that update_scndbarcodetakeaway
     * writes back.
     */
    private static final String TAKEAWAY_ID_COLUMN = "ID";
    private static final String TAKEAWAY_PICK_LIST_NO_COLUMN = "picklno";
    private static final String TAKEAWAY_LOCATION_CODE_COLUMN = "locacode";
    private static final String TAKEAWAY_BIN_CODE_COLUMN = "bincode";
    private static final String TAKEAWAY_PROD_CODE_COLUMN = "prodcode";
    private static final String TAKEAWAY_SKU_CODE_COLUMN = "skucode";
    private static final String TAKEAWAY_QTY_COLUMN = "qty";
    private static final String TAKEAWAY_SECOND_QTY_COLUMN = "scndqty";

    /**
     * Columns of btlmw_basicscan. bs_barcode is UNIQUE, so a second insert of the same barcode
     * fails. bs_qty is declared TEXT but is summed and read as an int; SQLite allows this by
     * converting numeric text.
     */
    private static final String BASIC_SCAN_ID_COLUMN = "bs_id";
    private static final String BASIC_SCAN_BARCODE_COLUMN = "bs_barcode";
    private static final String BASIC_SCAN_QTY_COLUMN = "bs_qty";
    private static final String BASIC_SCAN_DATE_COLUMN = "bs_date";
    private static final String BASIC_SCAN_TERMINAL_NO_COLUMN = "bs_terminalno";
    private static final String BASIC_SCAN_USER_ID_COLUMN = "bs_userid";
    private static final String BASIC_SCAN_TENANT_ID_COLUMN = "tenant_id";

    /**
     * Columns of user_master. The password is stored and compared as the plain text it is given.
     */
    private static final String USER_ID_COLUMN = "userID";
    private static final String USER_EMAIL_COLUMN = "user_email";
    private static final String USER_PASSWORD_COLUMN = "user_pwd";
    private static final String USER_MOBILE_COLUMN = "user_mobile";
    private static final String USER_TENANT_ID_COLUMN = "tenant_id";

    /**
     * Columns of companytb. Every option is stored as TEXT, and the stored values are read back as
     * text; this code gives them no meaning.
     */
    private static final String COMPANY_ONLINE_RECV_ACT_COLUMN = "Online_recvact";
    private static final String COMPANY_ONLINE_RESV1_ACT_COLUMN = "Online_resv1act";
    private static final String COMPANY_ONLINE_RESV2_ACT_COLUMN = "Online_resv2act";
    private static final String COMPANY_ID_COLUMN = "CompID";
    private static final String COMPANY_NAME_COLUMN = "compname";
    private static final String COMPANY_ADDRESS_COLUMN = "compadd";
    private static final String COMPANY_ONLINE_OPT_COLUMN = "onlineopt";
    private static final String COMPANY_CAMERA_OPT_COLUMN = "cameraopt";
    private static final String COMPANY_CAMERA_CONT_SCAN_OPT_COLUMN = "cameracontscanopt";
    private static final String COMPANY_WIN_SHARED_FOLDER_OPT_COLUMN = "winsharedfolderopt";
    private static final String COMPANY_ALLOW_DUP_SCAN_OPT_COLUMN = "Allowdupscanopt";
    private static final String COMPANY_BASIC_ACT_OPT_COLUMN = "BasicActopt";
    private static final String COMPANY_ORDER_ACT_OPT_COLUMN = "OrderActopt";
    private static final String COMPANY_ONLINE_ACT_OPT_COLUMN = "OnlineActopt";
    private static final String COMPANY_OTHER_ACT_OPT_COLUMN = "OtherActopt";
    private static final String COMPANY_BASIC_INVT_COUNT_OPT_COLUMN = "Basic_InvtCountopt";
    private static final String COMPANY_BASIC_SHELF_INVT_OPT_COLUMN = "Basic_ShelfInvtopt";
    private static final String COMPANY_BASIC_ITM_REC_OPT_COLUMN = "Basic_ItmRecopt";
    private static final String COMPANY_BASIC_ITM_DISP_OPT_COLUMN = "Basic_ItmDispopt";
    private static final String COMPANY_ORDER_ORD_REC_OPT_COLUMN = "Order_OrdRecopt";
    private static final String COMPANY_ORDER_ORD_DISP_OPT_COLUMN = "Order_OrdDispopt";
    private static final String COMPANY_ORDER_TAKEAWAY_C1_OPT_COLUMN = "Order_Takeawyc1opt";
    private static final String COMPANY_ORDER_TAKEAWAY_C2_OPT_COLUMN = "Order_Takeawyc2opt";
    private static final String COMPANY_OTHER_PROD_COMP_OPT_COLUMN = "Other_prodcompopt";
    private static final String COMPANY_OTHER_MULTI_SCAN_OPT_COLUMN = "Other_multiscanopt";
    private static final String COMPANY_OTHER_BARCODE_VERIFY_OPT_COLUMN = "Other_barcodeverifyopt";
    private static final String COMPANY_OTHER_CARTON_PKG_OPT_COLUMN = "Other_crtnpkgopt";
    private static final String COMPANY_OTHER_BAK_REST_OPT_COLUMN = "Other_bakrestopt";
    private static final String COMPANY_ONLINE_DISP_ACT_COLUMN = "Online_dispact";


    /**
     * A plain file name, which Android places in the app's private databases directory.
     */
    private static final String DB_NAME = "btlscanmware.db";
    /**
     * Raising this number makes the helper call onUpgrade on existing installs. onUpgrade drops
     * and recreates every table, so all stored rows are lost at that point.
     */
    private static final int DB_VERSION = 11;

    /**
     * Table names. They are joined into SQL strings by concatenation, so each must stay a valid
     * bare identifier.
     */
    private static final String TABLE_CARTON_SIZE = "crtpkg_sizetb";
    private static final String TABLE_CARTON_MASTER = "crtpkg_ctnmaster";
    private static final String TABLE_CARTON_DETAILS = "crtpkg_ctndetails";
    private static final String TABLE_COUNT_BARCODE = "countbarcodetb";
    private static final String TABLE_COUNT_BARCODE_NODUP = "countbarcodenoduptb";
    private static final String TABLE_INVENTORY_BARCODE_NODUP = "inventorybarcodenoduptb";
    private static final String TABLE_PO_DATA = "podatatb";
    private static final String TABLE_SO_DATA = "sodatatb";
    private static final String TABLE_LOGIN_MASTER = "loginmastertb";
    private static final String TABLE_CHANGE_PASSWORD = "changepasswordtb";
    private static final String TABLE_ARTICLE = "crtpkg_articletb";
    private static final String TABLE_BASIC_SCAN = "btlmw_basicscan";
    private static final String TABLE_USER_MASTER = "user_master";
    private static final String TABLE_COMPANY = "companytb";
    private static final String TABLE_PUTAWAY = "putawaydb";
    private static final String TABLE_TAKEAWAY = "takeawaydb";
    private static final String TABLE_TAKEAWAYMFG = "takeawaymfgdb";

    /**
     * Only records the name and version. The file is created or opened at the first
     * getWritableDatabase or getReadableDatabase call, so the log line appears on every
     * construction whether or not anything was created.
     */
    public DatabaseHelper(Context context){
        super(context, DB_NAME, null, DB_VERSION);
        Log.d("Database operations", "Database created...");
    }

    /**
     * Runs once, when the database has no schema yet, and again from onUpgrade after the drops. It
     * builds seventeen tables. None of them refers to another, so the order of the CREATE
     * statements does not matter. The helper runs this inside a transaction, so if a statement
     * throws, nothing is kept and onCreate runs again on the next open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        // Inserting an existing barcode breaks the UNIQUE constraint, which is how
        // addInventoryBarcode and addbasicdata report a barcode that is already present.
        String createTableBTP1 = "CREATE TABLE " + TABLE_BASIC_SCAN + " (" + BASIC_SCAN_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                BASIC_SCAN_BARCODE_COLUMN + " TEXT UNIQUE," +
                BASIC_SCAN_QTY_COLUMN + " TEXT," +
                BASIC_SCAN_DATE_COLUMN + " TEXT," +
                BASIC_SCAN_TERMINAL_NO_COLUMN + " INTEGER," +
                BASIC_SCAN_USER_ID_COLUMN + " INTEGER," +
                BASIC_SCAN_TENANT_ID_COLUMN + " INTEGER)";

        // The schema does not stop two rows having the same email or mobile. getCountuser is the
        // query that reports whether either value is already stored.
        String createTableBTP2 = "CREATE TABLE " + TABLE_USER_MASTER + " (" + USER_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                USER_EMAIL_COLUMN + " TEXT, " +
                USER_PASSWORD_COLUMN + " TEXT, " +
                USER_MOBILE_COLUMN + " TEXT, " +
                USER_TENANT_ID_COLUMN + " INTEGER)";

        // Meant to hold one settings row. updatecompany targets CompID 1, which AUTOINCREMENT
        // gives to the first row inserted into a fresh table.
        String createTableBTP3 = "CREATE TABLE " + TABLE_COMPANY + " (" + COMPANY_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COMPANY_NAME_COLUMN + " TEXT, " +
                COMPANY_ADDRESS_COLUMN + " TEXT, " +
                COMPANY_ONLINE_OPT_COLUMN + " TEXT, " +
                COMPANY_CAMERA_OPT_COLUMN + " TEXT, " +
                COMPANY_CAMERA_CONT_SCAN_OPT_COLUMN + " TEXT, " +
                COMPANY_WIN_SHARED_FOLDER_OPT_COLUMN + " TEXT, " +
                COMPANY_ALLOW_DUP_SCAN_OPT_COLUMN + " TEXT, " +
                COMPANY_BASIC_ACT_OPT_COLUMN + " TEXT, " +
                COMPANY_ORDER_ACT_OPT_COLUMN + " TEXT, " +
                COMPANY_ONLINE_ACT_OPT_COLUMN + " TEXT, " +
                COMPANY_OTHER_ACT_OPT_COLUMN + " TEXT, " +
                COMPANY_BASIC_INVT_COUNT_OPT_COLUMN + " TEXT, " +
                COMPANY_BASIC_SHELF_INVT_OPT_COLUMN + " TEXT, " +
                COMPANY_BASIC_ITM_REC_OPT_COLUMN + " TEXT, " +
                COMPANY_BASIC_ITM_DISP_OPT_COLUMN + " TEXT, " +
                COMPANY_ORDER_ORD_REC_OPT_COLUMN + " TEXT, " +
                COMPANY_ORDER_ORD_DISP_OPT_COLUMN + " TEXT, " +
                COMPANY_ORDER_TAKEAWAY_C1_OPT_COLUMN + " TEXT, " +
                COMPANY_ORDER_TAKEAWAY_C2_OPT_COLUMN + " TEXT, " +
                COMPANY_OTHER_PROD_COMP_OPT_COLUMN + " TEXT, " +
                COMPANY_OTHER_MULTI_SCAN_OPT_COLUMN + " TEXT, " +
                COMPANY_OTHER_BARCODE_VERIFY_OPT_COLUMN + " TEXT, " +
                COMPANY_OTHER_CARTON_PKG_OPT_COLUMN + " TEXT, " +
                COMPANY_OTHER_BAK_REST_OPT_COLUMN + " TEXT, " +
                COMPANY_ONLINE_DISP_ACT_COLUMN + " TEXT, " +
                COMPANY_ONLINE_RECV_ACT_COLUMN + " TEXT, " +
                COMPANY_ONLINE_RESV1_ACT_COLUMN + " TEXT, " +
                COMPANY_ONLINE_RESV2_ACT_COLUMN + " TEXT)";
//PROD_COMP Production Completed
        db.execSQL(createTableBTP1);
        db.execSQL(createTableBTP2);
        db.execSQL(createTableBTP3);

        // No UNIQUE here, so every scan can be its own row and quantities are added up later.
        String createTable2 = "CREATE TABLE " + TABLE_COUNT_BARCODE + " (" + COUNT_BARCODE_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COUNT_BARCODE_BARCODE_COLUMN + " TEXT," +
                COUNT_BARCODE_QTY_COLUMN + " INTEGER )";

        // The UNIQUE barcode limits this table to one row per code, so CountDuplicateBarcode can
        // only return 0 or 1.
        String createTable3 = "CREATE TABLE " + TABLE_COUNT_BARCODE_NODUP + " (" + COUNT_BARCODE_NODUP_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COUNT_BARCODE_NODUP_BARCODE_COLUMN + " TEXT UNIQUE," +
                COUNT_BARCODE_NODUP_QTY_COLUMN + " INTEGER )";

        // qty defaults to 0, so a row inserted with only a barcode starts at zero.
        String createTable4 = "CREATE TABLE " + TABLE_INVENTORY_BARCODE_NODUP + " (" + INVENTORY_BARCODE_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                INVENTORY_BARCODE_BARCODE_COLUMN + " TEXT UNIQUE," +
                INVENTORY_BARCODE_QTY_COLUMN + " INTEGER DEFAULT 0 )";

        // qty has INTEGER affinity. addPOData passes it as a String, and SQLite stores numeric
        // text such as "5" as the integer 5.
        String createTable5 = "CREATE TABLE " + TABLE_PO_DATA + " (" + PO_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                PO_NO_COLUMN + " TEXT ," +
                PO_DATE_COLUMN + " TEXT," +
                PO_PARTY_NAME_COLUMN + " TEXT," +
                PO_BARCODE_COLUMN + " TEXT," +
                PO_QTY_COLUMN + " INTEGER DEFAULT 0)";

        // Same layout and affinity rules as podatatb, with sono and sbarcode as the lookup keys.
        String createTable6 = "CREATE TABLE " + TABLE_SO_DATA + " (" + SO_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                SO_NO_COLUMN + " TEXT ," +
                SO_DATE_COLUMN + " TEXT," +
                SO_PARTY_NAME_COLUMN + " TEXT," +
                SO_BARCODE_COLUMN + " TEXT," +
                SO_QTY_COLUMN + " INTEGER DEFAULT 0)";

        // Both quantities default to 0, so until something writes scndqty, the balance query
        // returns the full qty.
        String createTableTA = "CREATE TABLE " + TABLE_TAKEAWAY + " (" + TAKEAWAY_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                TAKEAWAY_PICK_LIST_NO_COLUMN + " TEXT ," +
                TAKEAWAY_LOCATION_CODE_COLUMN + " TEXT," +
                TAKEAWAY_BIN_CODE_COLUMN + " TEXT," +
                TAKEAWAY_PROD_CODE_COLUMN + " TEXT," +
                TAKEAWAY_SKU_CODE_COLUMN + " TEXT," +
                TAKEAWAY_QTY_COLUMN + " INTEGER DEFAULT 0," +
                TAKEAWAY_SECOND_QTY_COLUMN + " INTEGER DEFAULT 0)";

        // All five numeric columns default to 0, so a line with no phyqty yet has a balance equal
        // to actreqqty.
        String createTableTM = "CREATE TABLE " + TABLE_TAKEAWAYMFG + " (" + MFG_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                MFG_ORDER_NO_COLUMN + " TEXT ," +
                MFG_RACK_LOCATION_COLUMN + " TEXT," +
                MFG_PART_CODE_COLUMN + " TEXT," +
                MFG_COMPONENT_ITEM_CODE_COLUMN + " TEXT," +
                MFG_ALT_CODE_COLUMN + " TEXT," +
                MFG_ITEM_NAME_COLUMN + " TEXT," +
                MFG_ITEM_DESC_COLUMN + " TEXT," +
                MFG_PROD_ORDER_COLUMN + " TEXT," +
                MFG_FROM_WAREHOUSE_COLUMN + " TEXT," +
                MFG_QPS_COLUMN + " INTEGER DEFAULT 0," +
                MFG_PROD_QTY_COLUMN + " INTEGER DEFAULT 0," +
                MFG_RM_EXCESS_WH_STOCK_COLUMN + " INTEGER DEFAULT 0," +
                MFG_ACT_REQ_QTY_COLUMN + " INTEGER DEFAULT 0," +
                MFG_PHY_QTY_COLUMN + " INTEGER DEFAULT 0)";

        // Only an id and two TEXT codes. There is no quantity, so each put-away scan is a separate
        // row.
        String createTablePA = "CREATE TABLE " + TABLE_PUTAWAY + " (" + PUTAWAY_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                PUTAWAY_LOCATION_CODE_COLUMN + " TEXT ," +
                PUTAWAY_PROD_CODE_COLUMN + " TEXT)";

        // counter defaults to 0 when an insert leaves it out.
        String createTable7 = "CREATE TABLE " + TABLE_LOGIN_MASTER + " (" + LOGIN_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                LOGIN_UNAME_COLUMN + " TEXT ," +
                LOGIN_PASSWORD_COLUMN + " TEXT," +
                LOGIN_COUNTER_COLUMN + " INTEGER DEFAULT 0)";

        // The flag defaults to 0 on insert.
        String createTable8 = "CREATE TABLE " + TABLE_CHANGE_PASSWORD + " (" + CHANGE_PASSWORD_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                CHANGE_PASSWORD_FLAG_COLUMN + " INTEGER DEFAULT 0)";

        // Type is a free-text column. getallboxdata selects rows whose type equals 'Box'.
        String createTable9 = "CREATE TABLE " + TABLE_ARTICLE + " (" + ARTICLE_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                ARTICLE_NAME_COLUMN + " TEXT," +
                ARTICLE_COLOUR_COLUMN + " TEXT," +
                ARTICLE_SIZE_COLUMN + " TEXT, " +
                ARTICLE_MRP_COLUMN + " TEXT," +
                ARTICLE_TYPE_COLUMN + " TEXT)";

        String createTable10 = "CREATE TABLE " + TABLE_CARTON_SIZE + " (" + CARTON_SIZE_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                CARTON_SIZE_COLUMN + " TEXT," +
                CARTON_SIZE_REMARK_COLUMN + " TEXT)";

        // The carton quantity is stored as TEXT, so sorting or comparing it in SQL works on text
        // rather than numbers.
        String createTable11 = "CREATE TABLE " + TABLE_CARTON_MASTER + " (" + CARTON_MASTER_ID_COLUMN + "   INTEGER PRIMARY KEY AUTOINCREMENT, " +
                CARTON_MASTER_NO_COLUMN + " TEXT," +
                CARTON_MASTER_DATE_COLUMN + " TEXT,"+
                CARTON_MASTER_ARTICLE_ID_COLUMN + " TEXT, " +
                CARTON_MASTER_ARTICLE_NAME_COLUMN + " TEXT,"+
                CARTON_MASTER_QTY_COLUMN + " TEXT, " +
                CARTON_MASTER_REMARK_COLUMN + " TEXT)";

        // Links to the master are stored as TEXT ids with no foreign key, so deleting a master row
        // leaves its detail rows in place.
        String createTable12 = "CREATE TABLE " + TABLE_CARTON_DETAILS + " (" + CARTON_DETAIL_ID_COLUMN + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                CARTON_DETAIL_MASTER_ID_COLUMN + " TEXT,"+
                CARTON_DETAIL_CARTON_ARTICLE_ID_COLUMN + " TEXT, " +
                CARTON_DETAIL_ARTICLE_ID_COLUMN + " TEXT,"+
                CARTON_DETAIL_REMARK_COLUMN + " TEXT)";


        // Creates the remaining fourteen tables. Any failure throws out of onCreate, which rolls
        // back the whole creation.
        db.execSQL(createTable2);
        db.execSQL(createTable3);
        db.execSQL(createTable4);
        db.execSQL(createTable5);
        db.execSQL(createTable6);
        db.execSQL(createTableTA);
        db.execSQL(createTableTM);
        db.execSQL(createTablePA);
        db.execSQL(createTable7);
        db.execSQL(createTable8);
        db.execSQL(createTable9);
        db.execSQL(createTable10);
        db.execSQL(createTable11);
        db.execSQL(createTable12);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are not read, so every upgrade, from any version, is a full
        // drop and rebuild. IF EXISTS lets a drop go through for a table the older schema never
        // had. For example, a device at version 10 opened with version 11 loses all its scans,
        // orders, users and company settings.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BASIC_SCAN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_USER_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COMPANY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNT_BARCODE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNT_BARCODE_NODUP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INVENTORY_BARCODE_NODUP);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PO_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SO_DATA);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAKEAWAY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TAKEAWAYMFG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PUTAWAY);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOGIN_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHANGE_PASSWORD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_ARTICLE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CARTON_SIZE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CARTON_MASTER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CARTON_DETAILS);
        // Rebuilds the now empty schema from the same statements a fresh install uses.
        onCreate(db);
    }

    /**
     * Returns every company row. Normally there are zero or one, depending on whether
     * addcompanydata has run. The caller must close the Cursor.
     */
    public Cursor getcompanydata() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_COMPANY;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Overwrites every settings column of the row whose CompID is 1 in one UPDATE and leaves any
     * other rows alone. If addcompanydata has never run, there is no row to change. The arguments
     * map to columns by position, in the same order addcompanydata uses.
     */
    public boolean updatecompany (String tmpcomp,String tmpcompadd,String tmponlineeopt,String tmpcameraopt,String tmpcameracontscanopt,String tmpwinsharedfolderopt,String tmpallowdupopt,String tmpBasicActopt,String tmpOrderActopt,String tmpOnlineActopt,String tmpOtherActopt,String tmpBasic_InvtCountopt,String tmpBasic_ShelfInvtopt,String tmpBasic_ItmRecopt,String tmpBasic_ItmDispopt,String tmpOrder_OrdRecopt,String tmpOrder_OrdDispopt,String tmpOrder_Takeawyc1opt,String tmpOrder_Takeawyc2opt,String tmpOther_prodcompopt,String tmpOther_multiscanopt,String tmpOther_barcodeverifyopt,String tmpOther_crtnpkgopt,String tmpOther_bakrestopt,String tmponline_dispopt,String tmponline_recvopt,String tmponline_resv1opt,String tmponline_resv2opt)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(COMPANY_NAME_COLUMN, tmpcomp);
        contentValues.put(COMPANY_ADDRESS_COLUMN, tmpcompadd);
        contentValues.put(COMPANY_ONLINE_OPT_COLUMN, tmponlineeopt);
        contentValues.put(COMPANY_CAMERA_OPT_COLUMN, tmpcameraopt);
        contentValues.put(COMPANY_CAMERA_CONT_SCAN_OPT_COLUMN, tmpcameracontscanopt);
        contentValues.put(COMPANY_WIN_SHARED_FOLDER_OPT_COLUMN, tmpwinsharedfolderopt);
        contentValues.put(COMPANY_ALLOW_DUP_SCAN_OPT_COLUMN, tmpallowdupopt);
        contentValues.put(COMPANY_BASIC_ACT_OPT_COLUMN, tmpBasicActopt);
        contentValues.put(COMPANY_ORDER_ACT_OPT_COLUMN, tmpOrderActopt);
        contentValues.put(COMPANY_ONLINE_ACT_OPT_COLUMN, tmpOnlineActopt);
        contentValues.put(COMPANY_OTHER_ACT_OPT_COLUMN, tmpOtherActopt);
        contentValues.put(COMPANY_BASIC_INVT_COUNT_OPT_COLUMN, tmpBasic_InvtCountopt);
        contentValues.put(COMPANY_BASIC_SHELF_INVT_OPT_COLUMN, tmpBasic_ShelfInvtopt);
        contentValues.put(COMPANY_BASIC_ITM_REC_OPT_COLUMN, tmpBasic_ItmRecopt);
        contentValues.put(COMPANY_BASIC_ITM_DISP_OPT_COLUMN, tmpBasic_ItmDispopt);
        contentValues.put(COMPANY_ORDER_ORD_REC_OPT_COLUMN, tmpOrder_OrdRecopt);
        contentValues.put(COMPANY_ORDER_ORD_DISP_OPT_COLUMN, tmpOrder_OrdDispopt);
        contentValues.put(COMPANY_ORDER_TAKEAWAY_C1_OPT_COLUMN, tmpOrder_Takeawyc1opt);
        contentValues.put(COMPANY_ORDER_TAKEAWAY_C2_OPT_COLUMN, tmpOrder_Takeawyc2opt);
        contentValues.put(COMPANY_OTHER_PROD_COMP_OPT_COLUMN, tmpOther_prodcompopt);
        contentValues.put(COMPANY_OTHER_MULTI_SCAN_OPT_COLUMN, tmpOther_multiscanopt);
        contentValues.put(COMPANY_OTHER_BARCODE_VERIFY_OPT_COLUMN, tmpOther_barcodeverifyopt);
        contentValues.put(COMPANY_OTHER_CARTON_PKG_OPT_COLUMN, tmpOther_crtnpkgopt);
        contentValues.put(COMPANY_OTHER_BAK_REST_OPT_COLUMN, tmpOther_bakrestopt);
        contentValues.put(COMPANY_ONLINE_DISP_ACT_COLUMN, tmponline_dispopt);
        contentValues.put(COMPANY_ONLINE_RECV_ACT_COLUMN, tmponline_recvopt);
        contentValues.put(COMPANY_ONLINE_RESV1_ACT_COLUMN, tmponline_resv1opt);
        contentValues.put(COMPANY_ONLINE_RESV2_ACT_COLUMN, tmponline_resv2opt);
        // The literal "1" fixes which row is updated. This matches the id that AUTOINCREMENT gives
        // the first company row.
        String where = "CompID=?";
        String[] whereArgs = {"1"};
        long result = db.update(TABLE_COMPANY,contentValues,where,whereArgs);

        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inserts a new company row on every call and does not check for an existing one. Calling it
     * twice creates CompID 1 and 2, and updatecompany only ever changes 1.
     */
    public boolean addcompanydata(String pc,String padd,String onlineopt,String cameraopt,String cameracontscanopt,String tmpwinsharedfolderopt,String tmpallowdupopt,String tmpBasicActopt,String tmpOrderActopt,String tmpOnlineActopt,String tmpOtherActopt,String tmpBasic_InvtCountopt,String tmpBasic_ShelfInvtopt,String tmpBasic_ItmRecopt,String tmpBasic_ItmDispopt,String tmpOrder_OrdRecopt,String tmpOrder_OrdDispopt,String tmpOrder_Takeawyc1opt,String tmpOrder_Takeawyc2opt,String tmpOther_prodcompopt,String tmpOther_multiscanopt,String tmpOther_barcodeverifyopt,String tmpOther_crtnpkgopt,String tmpOther_bakrestopt,String tmponline_dispopt,String tmponline_recvopt,String tmponline_resv1opt,String tmponline_resv2opt) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(COMPANY_NAME_COLUMN, pc);
        contentValues.put(COMPANY_ADDRESS_COLUMN, padd);
        contentValues.put(COMPANY_ONLINE_OPT_COLUMN, onlineopt);
        contentValues.put(COMPANY_CAMERA_OPT_COLUMN, cameraopt);
        contentValues.put(COMPANY_CAMERA_CONT_SCAN_OPT_COLUMN, cameracontscanopt);
        contentValues.put(COMPANY_WIN_SHARED_FOLDER_OPT_COLUMN, tmpwinsharedfolderopt);
        contentValues.put(COMPANY_ALLOW_DUP_SCAN_OPT_COLUMN, tmpallowdupopt);
        contentValues.put(COMPANY_BASIC_ACT_OPT_COLUMN, tmpBasicActopt);
        contentValues.put(COMPANY_ORDER_ACT_OPT_COLUMN, tmpOrderActopt);
        contentValues.put(COMPANY_ONLINE_ACT_OPT_COLUMN, tmpOnlineActopt);
        contentValues.put(COMPANY_OTHER_ACT_OPT_COLUMN, tmpOtherActopt);
        contentValues.put(COMPANY_BASIC_INVT_COUNT_OPT_COLUMN, tmpBasic_InvtCountopt);
        contentValues.put(COMPANY_BASIC_SHELF_INVT_OPT_COLUMN, tmpBasic_ShelfInvtopt);
        contentValues.put(COMPANY_BASIC_ITM_REC_OPT_COLUMN, tmpBasic_ItmRecopt);
        contentValues.put(COMPANY_BASIC_ITM_DISP_OPT_COLUMN, tmpBasic_ItmDispopt);
        contentValues.put(COMPANY_ORDER_ORD_REC_OPT_COLUMN, tmpOrder_OrdRecopt);
        contentValues.put(COMPANY_ORDER_ORD_DISP_OPT_COLUMN, tmpOrder_OrdDispopt);
        contentValues.put(COMPANY_ORDER_TAKEAWAY_C1_OPT_COLUMN, tmpOrder_Takeawyc1opt);
        contentValues.put(COMPANY_ORDER_TAKEAWAY_C2_OPT_COLUMN, tmpOrder_Takeawyc2opt);
        contentValues.put(COMPANY_OTHER_PROD_COMP_OPT_COLUMN, tmpOther_prodcompopt);
        contentValues.put(COMPANY_OTHER_MULTI_SCAN_OPT_COLUMN, tmpOther_multiscanopt);
        contentValues.put(COMPANY_OTHER_BARCODE_VERIFY_OPT_COLUMN, tmpOther_barcodeverifyopt);
        contentValues.put(COMPANY_OTHER_CARTON_PKG_OPT_COLUMN, tmpOther_crtnpkgopt);
        contentValues.put(COMPANY_OTHER_BAK_REST_OPT_COLUMN, tmpOther_bakrestopt);
        contentValues.put(COMPANY_ONLINE_DISP_ACT_COLUMN, tmponline_dispopt);
        contentValues.put(COMPANY_ONLINE_RECV_ACT_COLUMN, tmponline_recvopt);
        contentValues.put(COMPANY_ONLINE_RESV1_ACT_COLUMN, tmponline_resv1opt);
        contentValues.put(COMPANY_ONLINE_RESV2_ACT_COLUMN, tmponline_resv2opt);
        Log.d(TAG, "addData: Adding " + pc + " to " + TABLE_COMPANY);

        // insert returns the new row id, or -1 if SQLite rejects the row. That return value is the
        // only failure signal this method gives.
        long result = db.insert(TABLE_COMPANY, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Empties btlmw_basicscan, which is where the inventory scan methods store their rows.
     * inventorybarcodenoduptb is not touched.
     */
    public void delallinventorybarcode() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_BASIC_SCAN, null, null);
    }

    /**
     * Starts a barcode in btlmw_basicscan with quantity 0, the current time, terminal and tenant
     * fixed at 1, and the user id from Global.guser. Because of the UNIQUE barcode, it returns
     * false when the barcode is already there. The count for an existing barcode is changed
     * through updateInventoryQty instead.
     */
    public boolean addInventoryBarcode(String item){
        // Date.toString output in the device's default time zone, not a sortable ISO form, so
        // ordering this text does not follow time.
        String current_date = String.valueOf(Calendar.getInstance().getTime());
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(BASIC_SCAN_BARCODE_COLUMN, item);
        contentValues.put(BASIC_SCAN_QTY_COLUMN,0);
        contentValues.put(BASIC_SCAN_DATE_COLUMN,current_date);
        contentValues.put(BASIC_SCAN_TERMINAL_NO_COLUMN,1);
        contentValues.put(BASIC_SCAN_USER_ID_COLUMN,Global.guser);
        contentValues.put(BASIC_SCAN_TENANT_ID_COLUMN,1);
        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_BASIC_SCAN);

        long result = db.insert(TABLE_BASIC_SCAN, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The quantity column is renamed _qty so its index can be found by name. When no row matches,
     * moveToFirst is false and the result is 0. A stored text value such as "3" is read as the int
     * 3.
     */
    public int GetInventoryBarcodeQty(String barcode){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.query(TABLE_BASIC_SCAN, new String[]{BASIC_SCAN_QTY_COLUMN +" as _qty", BASIC_SCAN_BARCODE_COLUMN}, BASIC_SCAN_BARCODE_COLUMN+ "=?", new String[]{barcode}, null, null, null );
        return c.moveToFirst() ? c.getInt(c.getColumnIndex("_qty")) : 0;
    }


    /**
     * Takes no parameters. The barcode comes from Global.InventoryBarcode and the new quantity
     * from Global.InventoryBarcode_qty, so both must be set before the call. The stored quantity
     * is replaced, not added to. A barcode with no row changes nothing and gives no signal.
     */
    public void updateInventoryQty(){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(BASIC_SCAN_QTY_COLUMN, Global.InventoryBarcode_qty);
        String where = BASIC_SCAN_BARCODE_COLUMN+ "=?";
        String[] whereArgs = {Global.InventoryBarcode};
        db.update(TABLE_BASIC_SCAN,contentValues,where,whereArgs);

    }

    /**
     * Removes the btlmw_basicscan row with this exact barcode. Because the column is UNIQUE, at
     * most one row matches.
     */
    public boolean RemoveInventoryItem(String barcode){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_BASIC_SCAN,BASIC_SCAN_BARCODE_COLUMN +" = ?",new String[] { barcode });
        String where = BASIC_SCAN_BARCODE_COLUMN +" = ?";
        String[] whereArgs = {barcode};
        String table = TABLE_BASIC_SCAN;
        long result = db.delete(table, where, whereArgs);
        if (result == -1) {
        return false;
    } else {
        return true;}
    }

    /**
     * Adds up bs_qty over all rows, converting numeric text. The id>=1 filter matches every row
     * because AUTOINCREMENT ids start at 1. An empty table gives one row holding NULL, which
     * getInt reads as 0.
     */
    public Cursor getInventoryCountBarcode() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select sum(" + BASIC_SCAN_QTY_COLUMN + ") from " + TABLE_BASIC_SCAN + " where " + BASIC_SCAN_ID_COLUMN + ">=1";
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * count(*) always returns exactly one row, with 0 for an empty table, so the caller can read
     * column 0 after moveToFirst.
     */
    public Cursor getInventoryRowCount() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_BASIC_SCAN + " where " + BASIC_SCAN_ID_COLUMN + ">=1";
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Returns every column in creation order: bs_id, bs_barcode, bs_qty, bs_date, bs_terminalno,
     * bs_userid, tenant_id.
     */
    public Cursor getInventory() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_BASIC_SCAN;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Unlike addInventoryBarcode, it takes the quantity, user and tenant from the caller and
     * leaves the date and terminal columns NULL. A barcode that already exists fails the UNIQUE
     * check and returns false.
     */
    public boolean addbasicdata(String cbarcode,String cqty,Integer userid,Integer tenantid){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(BASIC_SCAN_BARCODE_COLUMN, cbarcode);
        contentValues.put(BASIC_SCAN_QTY_COLUMN, cqty);
        contentValues.put(BASIC_SCAN_USER_ID_COLUMN, userid);
        contentValues.put(BASIC_SCAN_TENANT_ID_COLUMN, tenantid);
        Log.d(TAG, "addData: Adding " + cbarcode + " to " + TABLE_BASIC_SCAN);

        //store result of insert request
        long result = db.insert(TABLE_BASIC_SCAN, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counts rows where both the email and the password match exactly. = uses case-sensitive
     * BINARY comparison, so "A@x" and "a@x" are different. The single result row holds 0 when
     * nothing matches.
     */
    public Cursor checkuser(String useremail,String userpass) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_USER_MASTER + " where " + USER_EMAIL_COLUMN + "=? and " +
                USER_PASSWORD_COLUMN + "=?";
        // String.valueOf turns a null argument into the text "null" rather than passing a null
        // bind value, which rawQuery would reject with an exception.
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(useremail), String.valueOf(userpass)});
        return data;
    }

    /**
     * Stores a new user with tenant "1", which INTEGER affinity saves as the number 1. It does not
     * check for duplicates; getCountuser does that separately.
     */
    public boolean usersignedup(String email,String pwd,String mobno){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(USER_EMAIL_COLUMN, email);
        contentValues.put(USER_PASSWORD_COLUMN, pwd);
        contentValues.put(USER_MOBILE_COLUMN, mobno);
        contentValues.put(USER_TENANT_ID_COLUMN, "1");
        Log.d(TAG, "addData: Adding " + email + " to " + TABLE_USER_MASTER);

        //store result of insert request
        long result = db.insert(TABLE_USER_MASTER, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Counts rows matching the email OR the mobile, so one row with the email and another with the
     * mobile gives 2. Any nonzero result means at least one of the two values is already
     * registered.
     */
    public Cursor getCountuser(String useremail,String mobno) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_USER_MASTER + " where " + USER_EMAIL_COLUMN + "=? or " +
                USER_MOBILE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(useremail), String.valueOf(mobno)});
        return data;
    }

    /**
     * Clears the five scan and take-away tables. Basic scan, inventory, PO and SO data, users,
     * company, login and article rows stay.
     */
    public void delallscantables() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_COUNT_BARCODE_NODUP, null, null);

        db.delete(TABLE_COUNT_BARCODE, null, null);

        db.delete(TABLE_TAKEAWAY, null, null);

        db.delete(TABLE_TAKEAWAYMFG, null, null);

        db.delete(TABLE_PUTAWAY, null, null);


    }


    /**
     * Stores one product code at a location. Note the argument order (product, location);
     * addPAData writes the same row but takes (location, product).
     */
    public boolean addputawayBarcode(String item, String loca){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PUTAWAY_PROD_CODE_COLUMN, item);
        contentValues.put(PUTAWAY_LOCATION_CODE_COLUMN, loca);
        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_PUTAWAY);

        //store result of insert request
        long result = db.insert(TABLE_PUTAWAY, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns every column of putawaydb, in the order ID, locacode, prodcode.
     */
    public Cursor getputawaydata() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_PUTAWAY;
        Cursor data = db.rawQuery(query, null);
        return data;
    }


    /**
     * Looks in the table with a UNIQUE barcode, so the count is 0 or 1. A value of 1 means
     * addnodupBarcode would fail for this code.
     */
    public Cursor CountDuplicateBarcode(String bc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_COUNT_BARCODE_NODUP + " where " + COUNT_BARCODE_NODUP_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(bc)});
        return data;
    }


    /**
     * Same insert as addputawayBarcode, with the location given first.
     */
    public boolean addPAData(String tlocacode,String tprodcode){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(PUTAWAY_LOCATION_CODE_COLUMN, tlocacode);
        contentValues.put(PUTAWAY_PROD_CODE_COLUMN, tprodcode);
        Log.d(TAG, "addData: Adding " + tlocacode + " to " + TABLE_PUTAWAY);

        //store result of insert request
        long result = db.insert(TABLE_PUTAWAY, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns only two columns, so callers read the location at index 0 and the product at index
     * 1.
     */
    public Cursor getallscnddataputaway() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + PUTAWAY_LOCATION_CODE_COLUMN + ","+ PUTAWAY_PROD_CODE_COLUMN  + " from " + TABLE_PUTAWAY;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Counts pick-list lines matching all four keys. 0 means the scanned product is not expected
     * at that list, location and bin.
     */
    public Cursor CountValidSOBarcodetakeaway(String tsono,String tloca,String tbin, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_TAKEAWAY + " where " + TAKEAWAY_PICK_LIST_NO_COLUMN + "=? and " +
                TAKEAWAY_LOCATION_CODE_COLUMN + "=? and " + TAKEAWAY_BIN_CODE_COLUMN + "=? and " +
                TAKEAWAY_PROD_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca),
                String.valueOf(tbin), String.valueOf(tbc)});
        return data;
    }

    /**
     * The manufacturing form of the check, keyed on order number, rack location and part code,
     * since that table has no bin column.
     */
    public Cursor CountValidSOBarcodetakeawaymfg(String tsono,String tloca, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_TAKEAWAYMFG + " where " + MFG_ORDER_NO_COLUMN + "=? and " +
                MFG_RACK_LOCATION_COLUMN + "=? and " + MFG_PART_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca), String.valueOf(tbc)});
        return data;
    }

    /**
     * Counts lines of one pick list at one location, so a nonzero result means the location
     * belongs to the list.
     */
    public Cursor CountValidlocationtakeaway(String tsono,String tloca) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_TAKEAWAY + " where " + TAKEAWAY_PICK_LIST_NO_COLUMN + "=? and " +
                TAKEAWAY_LOCATION_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca)});
        return data;
    }

    /**
     * Counts manufacturing lines for one order at one rack location.
     */
    public Cursor CountValidlocationtakeawaymfg(String tsono,String tloca) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_TAKEAWAYMFG + " where " + MFG_ORDER_NO_COLUMN + "=? and " +
                MFG_RACK_LOCATION_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca)});
        return data;
    }

    /**
     * Counts pick-list lines at one location and bin, checking a bin before any product is
     * scanned.
     */
    public Cursor CountValidbincodetakeaway(String tsono,String tloca, String tmbin) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_TAKEAWAY + " where " + TAKEAWAY_PICK_LIST_NO_COLUMN + "=? and " +
                TAKEAWAY_LOCATION_CODE_COLUMN + "=? and " + TAKEAWAY_BIN_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca), String.valueOf(tmbin)});
        return data;
    }

    /**
     * Runs the same query as CountValidlocationtakeawaymfg, because takeawaymfgdb has no bin
     * column to filter on.
     */
    public Cursor CountValidbincodetakeawaymfg(String tsono,String tloca) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_TAKEAWAYMFG + " where " + MFG_ORDER_NO_COLUMN + "=? and " +
                MFG_RACK_LOCATION_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca)});
        return data;
    }

    /**
     * Returns qty minus scndqty for each line matching all four keys. For example, qty 10 and
     * scndqty 3 gives 7. There are no rows when nothing matches, and the value goes negative if
     * scndqty is above qty.
     */
    public Cursor getbaldatatakeaway(String tsono,String tloca, String tbin, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select (" + TAKEAWAY_QTY_COLUMN  + "-" + TAKEAWAY_SECOND_QTY_COLUMN+ ")" + " from " + TABLE_TAKEAWAY + " where " +
                TAKEAWAY_PICK_LIST_NO_COLUMN + "=? and " + TAKEAWAY_LOCATION_CODE_COLUMN + "=? and " +
                TAKEAWAY_BIN_CODE_COLUMN + "=? and " + TAKEAWAY_PROD_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca),
                String.valueOf(tbin), String.valueOf(tbc)});
        return data;
    }

    /**
     * Returns actreqqty minus phyqty for each matching manufacturing line. For example, 12
     * required and 5 recorded gives 7.
     */
    public Cursor getbaldatatakeawaymfg(String tsono,String tloca, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select (" + MFG_ACT_REQ_QTY_COLUMN  + "-" + MFG_PHY_QTY_COLUMN+ ")" + " from " + TABLE_TAKEAWAYMFG + " where " +
                MFG_ORDER_NO_COLUMN + "=? and " + MFG_RACK_LOCATION_COLUMN + "=? and " + MFG_PART_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca), String.valueOf(tbc)});
        return data;
    }

    /**
     * Returns the current scndqty of each matching pick-list line, one row per line.
     */
    public Cursor getscnddatatakeaway(String tsono,String tloca, String tbin,String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + TAKEAWAY_SECOND_QTY_COLUMN + " from " + TABLE_TAKEAWAY + " where " +
                TAKEAWAY_PICK_LIST_NO_COLUMN + "=? and " + TAKEAWAY_LOCATION_CODE_COLUMN + "=? and " +
                TAKEAWAY_BIN_CODE_COLUMN + "=? and " + TAKEAWAY_PROD_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca),
                String.valueOf(tbin), String.valueOf(tbc)});
        return data;
    }

    /**
     * Writes Global.testvar into scndqty of every line matching the four keys, so Global.testvar
     * must be set first. The old value is replaced, not added to: scndqty 3 with testvar 4 becomes
     * 4.
     */
    public void update_scndbarcodetakeaway(String tsono,String tloca, String tbin,String tbc) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(TAKEAWAY_SECOND_QTY_COLUMN, Global.testvar);

        String where = TAKEAWAY_PICK_LIST_NO_COLUMN + "=? AND " + TAKEAWAY_LOCATION_CODE_COLUMN + "=? AND " +
                TAKEAWAY_BIN_CODE_COLUMN + "=? AND " + TAKEAWAY_PROD_CODE_COLUMN + "=?";
        String[] whereArgs = {tsono,tloca,tbin,tbc};
        db.update(TABLE_TAKEAWAY,contentValues,where,whereArgs);

    }

    /**
     * Adds one row per call, so repeated scans of a barcode build up as separate rows whose qty
     * values are added together later.
     */
    public boolean addBarcode(String item, int qty){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(COUNT_BARCODE_BARCODE_COLUMN, item);
        contentValues.put(COUNT_BARCODE_QTY_COLUMN, qty);
        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_COUNT_BARCODE);

        long result = db.insert(TABLE_COUNT_BARCODE, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }
    /**
     * Returns false when the barcode is already stored, because the UNIQUE barcode column rejects
     * the insert.
     */
    public boolean addnodupBarcode(String item, int qty){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(COUNT_BARCODE_NODUP_BARCODE_COLUMN, item);
        contentValues.put(COUNT_BARCODE_NODUP_QTY_COLUMN, qty);
        Log.d(TAG, "addData: Adding " + item + " to " + TABLE_COUNT_BARCODE_NODUP);

        long result = db.insert(TABLE_COUNT_BARCODE_NODUP, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }

    }

    /**
     * Returns every scan row, with duplicates, in the order ID, barcode, qty.
     */
    public Cursor getDuplicateReceiveData() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_COUNT_BARCODE;
        Cursor data = db.rawQuery(query, null);
        return data;
    }
    /**
     * Returns every row of the table that has at most one row per barcode.
     */
    public Cursor getNoDuplicateReceiveData() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_COUNT_BARCODE_NODUP;
        Cursor data = db.rawQuery(query, null);
        return data;
    }


    /**
     * Wraps the input in % so it matches anywhere in the PO number; for example, "12" matches
     * "PO123". % or _ typed by the user act as wildcards. DISTINCT collapses the repeated number
     * on each line, and SQLite LIKE already ignores ASCII case.
     */
    public Cursor SearchPONO(String tc) {
        String tmpc = "%"+tc+"%";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select distinct " + PO_NO_COLUMN + " from " + TABLE_PO_DATA + " where " + PO_NO_COLUMN + "  like ?";
        Cursor data = db.rawQuery(query, new String[]{tmpc});
        return data;
    }

    /**
     * Same substring search over SO numbers. COLLATE NOCASE makes the case-insensitive match
     * explicit.
     */
    public Cursor SearchSONO(String tc) {
        String tmpc = "%"+tc+"%";
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select distinct " + SO_NO_COLUMN + " from " + TABLE_SO_DATA + " where " + SO_NO_COLUMN + "  like ? COLLATE NOCASE";
        Cursor data = db.rawQuery(query, new String[]{tmpc});
        return data;
    }

    /**
     * Returns every line of one PO, matched exactly by number.
     */
    public Cursor getPODetails(String tpono) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_PO_DATA + " WHERE " + PO_NO_COLUMN + " = ? ";
        String[] selectionArgs = new String[] {tpono};

        Cursor data = db.rawQuery(query, selectionArgs);
        return data;
    }

    /**
     * Returns every line of one SO, matched exactly by number.
     */
    public Cursor getSODetails(String tsono) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM " + TABLE_SO_DATA + " WHERE " + SO_NO_COLUMN + " = ? ";
        String[] selectionArgs = new String[] {tsono};

        Cursor data = db.rawQuery(query, selectionArgs);
        return data;
    }

    /**
     * Adds up qty over every SO line of every order, not one order. An empty table gives NULL,
     * which reads as 0.
     */
    public Cursor getSOTotalQty() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select sum(" + SO_QTY_COLUMN+ ") from " + TABLE_SO_DATA + " where " + SO_ID_COLUMN + ">=1";
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Counts lines of one PO that carry this barcode. A barcode listed twice in the PO counts 2.
     */
    public Cursor CountValidPOBarcode(String tpono, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_PO_DATA + " where " + PO_NO_COLUMN + "=? and " +
                PO_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tpono), String.valueOf(tbc)});
        return data;
    }

    /**
     * Adds up qty over every PO line of every order. An empty table gives NULL.
     */
    public Cursor getPOTotalQty() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select sum(" + PO_QTY_COLUMN+ ") from " + TABLE_PO_DATA + " where " + PO_ID_COLUMN + ">=1";
        Cursor data = db.rawQuery(query, null);
        return data;
    }


    /**
     * Counts lines of one SO that carry this barcode.
     */
    public Cursor CountValidSOBarcode(String tsono, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_SO_DATA + " where " + SO_NO_COLUMN + "=? and " +
                SO_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tbc)});
        return data;
    }

    /**
     * Qty matches the qty column because SQLite column names ignore case. Each matching line gives
     * one row.
     */
    public Cursor CountValidSOBarcodeQty(String tsono, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select Qty from " + TABLE_SO_DATA + " where " + SO_NO_COLUMN + "=? and " +
                SO_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tbc)});
        return data;
    }

    /**
     * Adds up scanned qty for the barcode across all of countbarcodetb, with no order filter. It
     * returns NULL when the barcode was never scanned. It runs the same query as
     * GetValidPOBarcodeqty.
     */
    public Cursor GetValidSOBarcodeqty(String titem) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query ="Select sum(" + COUNT_BARCODE_QTY_COLUMN + ") from " + TABLE_COUNT_BARCODE + " where " + COUNT_BARCODE_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(titem)});
        return data;
    }

    /**
     * Returns the ordered qty of each PO line with this barcode.
     */
    public Cursor CountValidPOBarcodeQty(String tpono, String tbc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select Qty from " + TABLE_PO_DATA + " where " + PO_NO_COLUMN + "=? and " +
                PO_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tpono), String.valueOf(tbc)});
        return data;
    }

    /**
     * Adds up scanned qty for the barcode in countbarcodetb; identical to GetValidSOBarcodeqty.
     */
    public Cursor GetValidPOBarcodeqty(String titem) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select sum(" +  COUNT_BARCODE_QTY_COLUMN  +") from " + TABLE_COUNT_BARCODE + " where " + COUNT_BARCODE_BARCODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(titem)});
        return data;
    }

    /**
     * Removes every PO line, for example before a new set is loaded with addPOData.
     */
    public void delallpodata() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PO_DATA, null, null);

    }

    /**
     * Removes every SO line.
     */
    public void delallsodata() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_SO_DATA, null, null);

    }

    /**
     * Adds one PO line. Quantity text such as "5" is stored as the integer 5 because the column
     * has INTEGER affinity.
     */
    public boolean addPOData(String tpono,String tpodate,String tpoparty, String tprodbarcode, String tqty){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(PO_NO_COLUMN, tpono);
        contentValues.put(PO_DATE_COLUMN, tpodate);
        contentValues.put(PO_PARTY_NAME_COLUMN, tpoparty);
        contentValues.put(PO_BARCODE_COLUMN, tprodbarcode);
        contentValues.put(PO_QTY_COLUMN, tqty);
        Log.d(TAG, "addData: Adding " + tpoparty + " to " + TABLE_PO_DATA);

        //store result of insert request
        long result = db.insert(TABLE_PO_DATA, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds one SO line, converting the quantity the same way as addPOData.
     */
    public boolean addSOData(String tsono,String tsodate,String tsoparty, String tprodbarcode, String tqty){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(SO_NO_COLUMN, tsono);
        contentValues.put(SO_DATE_COLUMN, tsodate);
        contentValues.put(SO_PARTY_NAME_COLUMN, tsoparty);
        contentValues.put(SO_BARCODE_COLUMN, tprodbarcode);
        contentValues.put(SO_QTY_COLUMN, tqty);
        Log.d(TAG, "addData: Adding " + tsoparty + " to " + TABLE_SO_DATA);

        //store result of insert request
        long result = db.insert(TABLE_SO_DATA, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns every pick-list line with all its columns.
     */
    public Cursor gettakeawaydata() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_TAKEAWAY;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Returns every manufacturing take-away line with all its columns.
     */
    public Cursor gettakeawaymfgdata() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_TAKEAWAYMFG;
        Cursor data = db.rawQuery(query, null);
        return data;
    }

    /**
     * Adds one pick-list line. The caller supplies the starting scndqty, so the balance is qty
     * minus that figure from the start.
     */
    public boolean addTAData(String tpicklno,String tlocacode,String tbincode, String tprodcode, String tskucode, int tqty,int scndqty){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(TAKEAWAY_PICK_LIST_NO_COLUMN, tpicklno);
        contentValues.put(TAKEAWAY_LOCATION_CODE_COLUMN, tlocacode);
        contentValues.put(TAKEAWAY_BIN_CODE_COLUMN, tbincode);
        contentValues.put(TAKEAWAY_PROD_CODE_COLUMN, tprodcode);
        contentValues.put(TAKEAWAY_SKU_CODE_COLUMN, tskucode);
        contentValues.put(TAKEAWAY_QTY_COLUMN, tqty);
        contentValues.put(TAKEAWAY_SECOND_QTY_COLUMN, scndqty);
        Log.d(TAG, "addData: Adding " + tprodcode + " to " + TABLE_TAKEAWAY);

        //store result of insert request
        long result = db.insert(TABLE_TAKEAWAY, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adds one manufacturing line. tscndqty becomes the starting phyqty, and tactrqty the required
     * quantity it is measured against.
     */
    public boolean addTMData(String tordno,String trackloca,String tpartcode, String tcpnitcode, String taltcode,String tItmName, String tItmDesc,String tporder,String tfromwh, int tqps,int tprodqty,int trmexcwhstk,int tactrqty,int tscndqty){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(MFG_ORDER_NO_COLUMN, tordno);
        contentValues.put(MFG_RACK_LOCATION_COLUMN, trackloca);
        contentValues.put(MFG_PART_CODE_COLUMN, tpartcode);
        contentValues.put(MFG_COMPONENT_ITEM_CODE_COLUMN, tcpnitcode);
        contentValues.put(MFG_ALT_CODE_COLUMN, taltcode);
        contentValues.put(MFG_ITEM_NAME_COLUMN, tItmName);
        contentValues.put(MFG_ITEM_DESC_COLUMN, tItmDesc);
        contentValues.put(MFG_PROD_ORDER_COLUMN, tporder);
        contentValues.put(MFG_FROM_WAREHOUSE_COLUMN, tfromwh);
        contentValues.put(MFG_QPS_COLUMN, tqps);
        contentValues.put(MFG_PROD_QTY_COLUMN, tprodqty);
        contentValues.put(MFG_RM_EXCESS_WH_STOCK_COLUMN, trmexcwhstk);
        contentValues.put(MFG_ACT_REQ_QTY_COLUMN, tactrqty);
        contentValues.put(MFG_PHY_QTY_COLUMN, tscndqty);
        Log.d(TAG, "addData: Adding " + tpartcode+ " to " + TABLE_TAKEAWAYMFG);

        //store result of insert request
        long result = db.insert(TABLE_TAKEAWAYMFG, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Column order matters to readers by index: partcode 0, phyqty 1, actreqqty 2, ItemName 3,
     * rackloca 4.
     */
    public Cursor getallscnddatatakeawaymfg(String tsono) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + MFG_PART_CODE_COLUMN + ","+ MFG_PHY_QTY_COLUMN +","+ MFG_ACT_REQ_QTY_COLUMN+","
                + MFG_ITEM_NAME_COLUMN+","+ MFG_RACK_LOCATION_COLUMN +" from " + TABLE_TAKEAWAYMFG + " where " + MFG_ORDER_NO_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono)});
        return data;
    }

    /**
     * Replaces phyqty on every line matching the three keys with tqty. A null tqty stores NULL,
     * which makes getbaldatatakeawaymfg return NULL for that line.
     */
    public void update_scndbarcodetakeawaymfg(String tsono,String tloca, String tbc, Integer tqty) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(MFG_PHY_QTY_COLUMN, tqty);

        String where = MFG_ORDER_NO_COLUMN + "=? AND " + MFG_RACK_LOCATION_COLUMN + "=? AND " +
                MFG_PART_CODE_COLUMN + "=?";
        String[] whereArgs = {tsono,tloca,tbc};
        db.update(TABLE_TAKEAWAYMFG,contentValues,where,whereArgs);

    }

    /**
     * Returns the required quantity of each matching manufacturing line.
     */
    public Cursor getreqqtytakeawaymfg(String tsono, String tloca, String tbc) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + MFG_ACT_REQ_QTY_COLUMN + " from " + TABLE_TAKEAWAYMFG
                + " where " + MFG_ORDER_NO_COLUMN + "=? and " + MFG_RACK_LOCATION_COLUMN + "=? and "
                + MFG_PART_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca), String.valueOf(tbc)});
        return data;
    }

    /**
     * Returns the phyqty currently stored for each matching manufacturing line.
     */
    public Cursor getscnddatatakeawaymfg(String tsono, String tloca, String tbc) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + MFG_PHY_QTY_COLUMN + " from " + TABLE_TAKEAWAYMFG
                + " where " + MFG_ORDER_NO_COLUMN + "=? and " + MFG_RACK_LOCATION_COLUMN + "=? and "
                + MFG_PART_CODE_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono), String.valueOf(tloca), String.valueOf(tbc)});
        return data;
    }


    /**
     * Column order matters to readers by index: prodcode 0, scndqty 1, qty 2, skucode 3.
     */
    public Cursor getallscnddatatakeaway(String tsono) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + TAKEAWAY_PROD_CODE_COLUMN + ","+ TAKEAWAY_SECOND_QTY_COLUMN +","+TAKEAWAY_QTY_COLUMN+","
                + TAKEAWAY_SKU_CODE_COLUMN+" from " + TABLE_TAKEAWAY
                + " where " + TAKEAWAY_PICK_LIST_NO_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tsono)});
        return data;
    }


    /**
     * Counts articles whose name matches exactly and case-sensitively. A nonzero result means the
     * name is taken.
     */
    public Cursor getCountarticle(String tc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_ARTICLE + " where " + ARTICLE_NAME_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tc)});
        return data;
    }


    /**
     * Counts articles with this id. The id is bound as text and compared to an INTEGER primary
     * key, which SQLite converts, so "7" finds id 7.
     */
    public Cursor getCountarticleonid(String tc) {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select count(*) from " + TABLE_ARTICLE + " where " + ARTICLE_ID_COLUMN + "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tc)});
        return data;
    }



    /**
     * aremk is stored in the type column, so passing "Box" puts the article in the getallboxdata
     * list.
     */
    public boolean addArticleData(String aname,String acol,String asize, String amrp, String aremk){
        //Set up a writable database and contentValues variable
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(ARTICLE_NAME_COLUMN, aname);
        contentValues.put(ARTICLE_COLOUR_COLUMN, acol);
        contentValues.put(ARTICLE_SIZE_COLUMN, asize);
        contentValues.put(ARTICLE_MRP_COLUMN, amrp);
        contentValues.put(ARTICLE_TYPE_COLUMN, aremk);
        Log.d(TAG, "addData: Adding " + aname + " to " + TABLE_ARTICLE);

        //store result of insert request
        long result = db.insert(TABLE_ARTICLE, null, contentValues);

        //if data inserted incorrectly it will return -1
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the whole article row for one id, or no rows if the id does not exist.
     */
    public Cursor getarticledata(String tmpcc) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + TABLE_ARTICLE+ " where " + ARTICLE_ID_COLUMN+ "=?";
        Cursor data = db.rawQuery(query, new String[]{String.valueOf(tmpcc)});
        return data;
    }



    /**
     * Overwrites the name, colour, size, MRP and type of the article with this id. A missing id
     * changes nothing.
     */
    public void updatearticleData(String tmpcc, String tmpaname,String tmpacolor,String tmpasize,String tmpamrp,String tmparemk) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(ARTICLE_NAME_COLUMN, tmpaname);
        contentValues.put(ARTICLE_COLOUR_COLUMN, tmpacolor);
        contentValues.put(ARTICLE_SIZE_COLUMN, tmpasize);
        contentValues.put(ARTICLE_MRP_COLUMN, tmpamrp);
        contentValues.put(ARTICLE_TYPE_COLUMN, tmparemk);

        String where = ARTICLE_ID_COLUMN+ "=?";
        String[] whereArgs = {tmpcc};
        db.update(TABLE_ARTICLE,contentValues,where,whereArgs);

    }


    /**
     * Lists the names of articles whose type is exactly 'Box'. The match is case-sensitive, so
     * 'box' is left out. Names are sorted in BINARY order, which puts uppercase before lowercase.
     */
    public Cursor  getallboxdata() {

        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select " + ARTICLE_NAME_COLUMN + " from " + TABLE_ARTICLE + " where "
                + ARTICLE_TYPE_COLUMN  + "='Box' order by " + ARTICLE_NAME_COLUMN ;
        Cursor data = db.rawQuery(query, null);
        return data;
    }





}
