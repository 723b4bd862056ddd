/*
 * Names two view states, NORMAL and LOADING.
 */
package com.elritro.utf8converter.enume

enum class ViewMode { NORMAL, LOADING }
