/*
 * Two account states: Success, created anew for each use, or the single Loading object.
 */
package com.veldevo.online.main.home.card.model

sealed class HomeCardAccount{
    class Success():HomeCardAccount()
    object Loading : HomeCardAccount()
}
