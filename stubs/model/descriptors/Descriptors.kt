// Stand-in: an outside descriptor library's type under its renamed name, with only what this project's code calls.
package model.descriptors

interface PropertyDescriptor

interface PropertyGetterDescriptor

interface TypeParameterDescriptor

interface ValueParameterDescriptor
