package com.calmera.sgnbtlscantrack.Model.loginResponse;

/**
 * Gson model for the reply to testlogin.php; nothing reads its fields yet.
 */
public class LoginModelResponse {
}
