package id.depok.picodep

object Arguments {
    const val ARG_TITLE = "title"
    const val ARG_URL = "url"
}
