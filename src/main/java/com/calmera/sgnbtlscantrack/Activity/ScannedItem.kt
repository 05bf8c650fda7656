/*
 * Pairs a scanned value with its count, which starts at one.
 */
package com.calmera.sgnbtlscantrack.Activity

data class ScannedItem(val value: String, var quantity: Int = 1)
