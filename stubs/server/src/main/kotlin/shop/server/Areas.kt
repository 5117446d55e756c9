// Part of the stand-in for the shop's backend: the one place where each area's endpoints are registered.
package shop.server

/** A group of endpoints (one file per area of the app). */
interface Area {
    fun register(r: Router)
}

/** Every area the server answers; add a new area's object here. */
val areas: List<Area> = listOf(
    AuthArea,
    FilesArea,
    H5Area,
    ChatArea,
    TestArea,
    OrderArea,
    MiscArea,
    CatalogueArea,
)
