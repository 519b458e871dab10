/*
 * Lists the search variants, DEFAULT and BLAD.
 */
package com.stepstone.base.db.model

enum class SearchVariant { DEFAULT, BLAD }
