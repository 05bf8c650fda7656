package com.calmera.sgnbtlscantrack;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Process-wide mutable state shared between screens; values reset to these defaults whenever the
 * process restarts.
 */
public class Global {

    public static String savedfilename = "";

    public static String editfilename = "";
    public static Uri selectedFileUri;

    /**
     * Flags in this class use 0 as the unset state.
     */
    public static int inventoryflag = 0;

    public static int editflag = 0;

    public static int ndeditflag=0;

    public static int sentflag = 0;

    public static String scandata = "";

    public static String InventoryBarcode = "";

    public static String guser = "";

    public static String gpass = "";

    public static String finalip = "";

    public static int InventoryBarcode_qty = 0;

    public static String Onlineopt = "";



    public static String Cameracontscan = "";
    public static String winsharedfolderopt = "";
    public static int withqty = 0;


    public static int savedflag = 0;


    public static String testvar = "";

    public static String testvar1 = "";

    public static String testvar2 = "";

    public static String testvar3 = "";



    public static int dupstat = 0;

    public static String podatafilename = "";

    public static int poloaddataflag = 0;

    public static String globalpoparty = "";

    public static String globalpodate = "";

    public static String globalsoparty = "";

    public static String globalsodate = "";

    public static String globalpoNo = "";

    public static String globalsoNo = "";

    public static String testvar4 = "";

    public static String cameraopt = ""; //camera scan option

    public static String globalhost = ""; // host ip address

    public static String globaldbuser = ""; // db user

    public static String globaldbpass = ""; // db password

    public static String globaldbname = ""; //db name

    public static String globaldbsite = ""; //db site or company name

    // the database settings as the scan web service's query parameters, each URL-encoded
    public static String dbParams() throws UnsupportedEncodingException {
        return "dbh=" + URLEncoder.encode(globalhost, "UTF-8") + "&dbu=" + URLEncoder.encode(globaldbuser, "UTF-8")
                + "&dbp=" + URLEncoder.encode(globaldbpass, "UTF-8") + "&dbn=" + URLEncoder.encode(globaldbname, "UTF-8");
    }

    public static String globaldupc = "";           //dupc id

    public static String globalcomp = "";

    public static String globaltno = "";

    public static String globalterminal_ID = ""; //terminal ID
    public static String globaluser_name = ""; //login user
    public static String ScriptURL="" ;//Web Service URL

    public static String middlewareURL = "http://192.168.1.11:8000/middlewareAPI/"; //middleware API base URL

    public static String globalUID ="";  //global user id

    /**
     * Read by OnlineScanDatabaseHelper.delbarcodedetailscan to choose which barcode's detail rows to
     * delete.
     */
    public static String globalselectedbarcode = ""; //Scan Page Barcode

    public static String globalselected_date = ""; //Scan Page date

    public static String globalscanNo = ""; //Scan Page Scan No

    public static String globalnparty = ""; // Scan MasterParty

    public static String globalndate = ""; // Scan Date

    /**
     * Held as text; callers convert it where a number is needed.
     */
    public static String globalscanmast_ID = ""; //Scan Master ID

    public static String ScanOpt ="";  //scan option

    public static String globalcust_name = ""; //Customer Party

    public static String globalCID = ""; //CID for search

    public static String globalNewscanNo = "";

    public static String Globalbarcode=""; //global barcode value from Scan Operation

    public static String Globalsymbology=""; //global Symbology value

    public static String GlobalBasicActopt = "";
    public static String GlobalOrderActopt = "";
    public static String GlobalOnlineActopt = "";
    public static String GlobalOtherActopt = "";

    public static String GlobalBasic_InvtCountopt = "";
    public static String GlobalBasic_ShelfInvtopt = "";
    public static String GlobalBasic_ItmRecopt = "";
    public static String GlobalBasic_ItmDispopt = "";

    public static String GlobalOrder_OrdRecopt = "";
    public static String GlobalOrder_OrdDispopt = "";
    public static String GlobalOrder_Takeawyc1opt = "";
    public static String GlobalOrder_Takeawyc2opt = "";

    public static String GlobalOther_prodcompopt = "";
    public static String GlobalOther_multiscanopt = "";
    public static String GlobalOther_barcodeverifyopt = "";
    public static String GlobalOther_crtnpkgopt = "";
    public static String GlobalOther_bakrestopt = "";

    public static String GlobalOnline_dispact = "";
    public static String GlobalOnline_recvact = "";
    public static String GlobalOnline_resv1act = "";
    public static String GlobalOnline_resv2act = "";


}
