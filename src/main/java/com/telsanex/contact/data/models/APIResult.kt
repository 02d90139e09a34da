package com.telsanex.contact.data.models

import androidx.annotation.Keep

/** Un objet contenant les informations de la page de contact, reçu de l'api.
 * l'`appId` est l'identifiant de l'application pour le contact,
 * l'`app` est le nom de l'application,
 * le `label` est le libellé de la page de contact,
 * le `theme` est la couleur du thème,
 * `messages` contient une liste de messages. */
@Keep
data class APIResult(
    val appId: String,
    val app: String,
    val label: String,
    val theme: APIColor,
    val messages: List<String>
)
