/*
 * Holds one scanned party's name, scan number and scan date as non-null strings; the constructor
 * and every setter accept nullable values but throw NullPointerException on null.
 */
package com.calmera.sgnbtlscantrack.Activity

class ScanPartyDataModel(tparty: String?, tscanno: String?, tscandate: String?) {
    private var party: String
    private var scanno: String
    private var scandate: String

    init {
        party = tparty!!
        scanno =tscanno!!
        scandate =tscandate!!
    }

    fun getParty(): String {
        return party
    }

    fun setParty(partyname: String?) {
        party = partyname!!
    }

    fun getScanDate(): String {
        return scandate
    }

    fun setScanDate(sdate: String?) {
        scandate = sdate!!
    }

    fun getScanNo(): String {
        return scanno
    }

    fun setScanNo(pscanno: String?) {
        scanno = pscanno!!
    }

}
