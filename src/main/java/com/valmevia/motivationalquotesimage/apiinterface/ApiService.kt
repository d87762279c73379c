package com.valmevia.motivationalquotesimage.apiinterface

/**
 * The image host's API, through Retrofit; the app calls none of it yet.
 */
interface ApiService
