package profile

/**
 * A text box of the profile forms ([membership.profile.model.TextBoxData2]) under the name the
 * password responses import.
 */
typealias TextBoxData = membership.profile.model.TextBoxData2
