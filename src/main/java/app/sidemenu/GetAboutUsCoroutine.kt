package app.sidemenu

internal suspend fun GetAboutUsCoroutine(viewModel: SideMenuViewModel) {
    viewModel.getAboutUsSource.value = viewModel.getStoreData()?.aboutUs
}
