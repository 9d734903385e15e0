/*
 * Pairs a private key string with a public key string; without annotations, Gson uses the property
 * names.
 */
package com.veldevo.online.modules.account_actions.accountDetailInformantion.model

data class CVVRSAModel(
    val privateKey: String,
    val publicKey: String
)
