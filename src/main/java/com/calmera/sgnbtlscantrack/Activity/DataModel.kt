/*
 * Mutable holder for an optional JSON array, null by default.
 */
package com.calmera.sgnbtlscantrack.Activity

import org.json.JSONArray

data class DataModel(var data: JSONArray? = null)
