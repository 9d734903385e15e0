/*
 * Room row storing a number saved under a service id, with an optional save time.
 */
package com.veldevo.online.data.local_data_source.payment.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.veldevo.online.data.local_data_source.payment.repository.PaymentLocalDataSourceRepository

/**
 * Null id lets Room assign the key on insert; the repository's save fills date.
 */
@Entity(tableName = PaymentLocalDataSourceRepository.TABLE_NAME)
data class AutoCompleteModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "service_id")
    val serviceId: String,
    @ColumnInfo(name = "number")
    var number: String,
    @ColumnInfo(name = "date")
    var date: Long? = null)
