/*
 * Supplies pager page titles from titles, which needs an entry for every position.
 */
package adapter

class TitledPagerAdapter : BaseTitledPagerAdapter() {
    var titles: MutableList<String> = arrayListOf()

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
