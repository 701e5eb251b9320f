/*
 * Builds a SQL WHERE fragment by joining each map entry as key = 'value' with AND. For example,
 * {a=x, b=it's} gives a = 'x' AND b = 'it''s', and a null map gives 1=1.
 */
package com.jalbebex.miriza.persistence.model.db

class Criteria(private val criteria: Map<String, String>? = null) {

    fun getCriteriaStringFromCriteria(): String {
        var criteriaStr = ""
        criteria?.let {
            criteria.forEach {
                val key = it.key
                // Single quotes are doubled so the value stays inside its SQL literal
                val value = it.value.replace("'", "''")
                criteriaStr += "$key = '$value' AND "
            }
            // An empty map adds nothing, so lastIndexOf returns -1 and the result stays empty
            // rather than becoming 1=1.
            val lastAnd = criteriaStr.lastIndexOf(" AND ")
            if (lastAnd != -1) criteriaStr = criteriaStr.substring(0, lastAnd)
        } ?: run { criteriaStr = "1=1" }
        return criteriaStr
    }
}
