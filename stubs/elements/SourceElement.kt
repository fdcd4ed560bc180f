// Stand-in: an outside descriptor library's type under its renamed name, with only what this project's code calls.
package elements

interface SourceElement {
    companion object {
        @JvmField
        val NO_SOURCE: SourceElement = object : SourceElement {}
    }
}
