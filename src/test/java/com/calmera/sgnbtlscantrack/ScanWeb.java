package com.calmera.sgnbtlscantrack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Runs stubs/ScanWebService.java, the stand-in for the scan web service and the middleware, as a
 * child process on a free port, the way it is started by hand.
 */
final class ScanWeb {

    final Process process;
    final String url;

    ScanWeb() throws IOException {
        // Uses the java binary that runs the tests. The port argument "0" leaves the port choice
        // to the server. Discarding stderr keeps an unread pipe from filling up and blocking the
        // child.
        process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ScanWebService.java", "0")
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // The first stdout line must carry the URL, and everything from "http" onward is kept. If
        // the process exits without printing, readLine gives null and the substring call throws.
        String first = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        url = first.substring(first.indexOf("http"));
    }

    /** The stand-in's reply to a request on this path. */
    String get(String path) {
        try (InputStream in = new URL(url + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Details the stand-in holds for a scan number, as getPartyDetailScanData.php gives them. */
    String details(Object scanNo) {
        return get("/sgnuaphptest/getPartyDetailScanData.php?tscanno=" + scanNo);
    }

    /** A scan another terminal made on the given day (yyyy-MM-dd): barcode and quantity pairs. */
    int existingScan(String day, String... barcodeQty) {
        // Only the digits of the reply are kept, then one is added. A reply of "[41]" gives scan
        // number 42.
        int scanNo = Integer.parseInt(get("/sgnuaphptest/getlastscanno.php").replaceAll("\\D", "")) + 1;
        get("/sgnuaphptest/insertprevent_concurrent_issue.php?tmpscanno=" + scanNo);
        get("/sgnuaphptest/insertscantrans_master.php?tmpscanno=" + scanNo + "&tmppname=Ben+Stores&tmptid=2&tmpcid=12&tmpuid=7");
        String id = get("/sgnuaphptest/getscanmaster_id.php?scanmasterno=" + scanNo).replaceAll("\\D", "");
        // Arguments come in barcode and quantity pairs; an odd count throws on the last barcode.
        for (int i = 0; i < barcodeQty.length; i += 2) {
            get("/sgnuaphptest/insertscantransdetails_data.php?tmpscanmastid=" + id + "&tmpscandate=" + day
                    + "&tmpscantime=09:00:00&tmpscanbarcode=" + URLEncoder.encode(barcodeQty[i], StandardCharsets.UTF_8) + "&tmpscanqty=" + barcodeQty[i + 1]);
        }
        return scanNo;
    }
}
