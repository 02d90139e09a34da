/*
 * asLiveData collects the repository's flow only while the LiveData has active observers. After
 * the last observer leaves, it keeps collecting for a short timeout before cancelling.
 */
package com.telsanex.avengers.news.list.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.telsanex.data.model.news.NewsItem
import repository.BookmarkRepository

/**
 * The bookmarked articles, newest first, as feed.db holds them (saved by the user or synced from
 * the account); the list follows every change of the saved states.
 */
class NewsFavoriteViewModel(newsRepository: BookmarkRepository) : ViewModel() {
    val favorites: LiveData<List<NewsItem>> = newsRepository.observeNews().asLiveData()
}
