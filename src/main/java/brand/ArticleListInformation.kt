package brand

/**
 * Information on the article list a news screen shows, injected into the category page
 * (FragmentComponentImpl.injectSectionFragment, from the application graph). The page only holds
 * it: nothing in the app reads a member of it.
 */
class ArticleListInformation
