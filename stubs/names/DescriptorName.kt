// Stand-in: an outside descriptor library's type under its renamed name, with only what this project's code calls.
package names

interface DescriptorName
