package com.telsanex.contact.data.models

import androidx.annotation.Keep

/** Un objet pour désérialiser une couleur reçue de l'api. */
@Keep
data class APIColor(val color: String)
