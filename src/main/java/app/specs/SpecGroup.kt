package app.specs

/**
 * One group of a specs section ([specs.GroupSpecsData]) under the name the section data imports.
 */
typealias SpecGroup = specs.GroupSpecsData
