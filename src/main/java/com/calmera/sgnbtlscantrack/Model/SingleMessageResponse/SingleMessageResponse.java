package com.calmera.sgnbtlscantrack.Model.SingleMessageResponse;

/**
 * Gson model for the reply to testregister.php; nothing reads its fields yet.
 */
public class SingleMessageResponse {
}
