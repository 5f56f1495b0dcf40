package com.github.tornelia.ui.main

private suspend fun initObserver21(fragment: MainFragment, places: List<PlaceModel>) {
    // Does nothing until the label sheet is inflated. Each later emission replaces its places.
    fragment.moreLabelBottomSheet?.showPlaces(places)
}
