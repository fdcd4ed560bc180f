package app.sidemenu

internal suspend fun GetLegalDocsCoroutine(viewModel: SideMenuViewModel) {
    val taxRefNo = viewModel.getStoreData()?.storeTaxInfo?.taxRefNo
    viewModel.getStoreData()?.legalDocs?.let { legalValue ->
        legalValue.apply { mimeType = "text/html" }
    }.also { legalDocs ->
        viewModel.getVatLegalDocsSource.value = Pair(
            taxRefNo,
            legalDocs
        )
    }
}
