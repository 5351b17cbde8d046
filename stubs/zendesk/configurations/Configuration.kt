// Stand-in for the Zendesk SDK's screen configurations (zendesk.configurations), carried in the
// screens' intents.
package zendesk.configurations

import java.io.Serializable

interface Configuration : Serializable
