#!/usr/bin/env bash
# Starts the app in its host: Robolectric launches the manifest's launcher activity, renders its
# window with native graphics and writes target/screenshots/launcher.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/test.sh -q -Dtest=LauncherTest -Dsurefire.failIfNoSpecifiedTests=false
echo "screenshot: $PWD/target/screenshots/launcher.png"
